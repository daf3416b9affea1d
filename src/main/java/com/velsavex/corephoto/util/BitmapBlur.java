package com.velsavex.corephoto.util;

import android.graphics.Bitmap;

/** Blurs a bitmap in Java (jni/ImageBlur's native library is not there): a box blur, run horizontally and vertically. */
public class BitmapBlur {

    public static Bitmap blur(Bitmap src, int radius, boolean inPlace) {
        // A null bitmap or a radius below 1 is returned as given, not copied.
        if (src == null || radius < 1) {
            return src;
        }
        // Blurs src itself only when asked and it is mutable; otherwise an ARGB_8888 copy is
        // blurred and src is left unchanged.
        Bitmap out = inPlace && src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Horizontal pass into tmp, then vertical pass back into pixels: n and lines swap, and so
        // do step and lineStep.
        pass(pixels, tmp, w, h, radius, 1, w);
        pass(tmp, pixels, h, w, radius, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    public static Bitmap blurBitmap(Bitmap src, int radius, boolean inPlace) {
        return blur(src, radius, inPlace);
    }

    /** Averages each line of n pixels (step apart; lines lineStep apart) over a window of 2 * radius + 1. */
    private static void pass(int[] in, int[] out, int n, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is cut at the edges, so fewer pixels count there: radius 2 at i = 0
                // averages 3 pixels, not 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // >>> keeps alpha unsigned; the colour channels are masked to 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Integer division rounds each channel down.
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
