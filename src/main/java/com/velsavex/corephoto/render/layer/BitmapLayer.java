/*
 * Loads its image as a blurred texture at half resolution and prepares a second texture slot.
 * loadImage decodes at half the requested size, blurs with quality as the strength argument, sizes
 * the layer to the decoded bitmap, uploads it and recycles the bitmap. It must run on a thread
 * with a current GL context because it creates textures.
 */
package com.velsavex.corephoto.render.layer;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.velsavex.corephoto.gl.filter.OverlayMarker;
import com.velsavex.corephoto.overlay.EffectOverlay;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.BitmapBlur;

public class BitmapLayer extends EffectOverlay implements OverlayMarker {

    private int quality = 30;

    public BitmapLayer(String dummy, int index) {
        super(dummy, index);
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public void loadImage(int w, int h) {
        String path = getImagePath();
        if (path != null && !"".equals(path)) {
            Bitmap loadedImage = AppUtils.decodeSampledBitmap(path, w / 2, h / 2);
            BitmapBlur.blur(loadedImage, quality, true);
            if (loadedImage != null) {
                setWidth(loadedImage.getWidth());
                setHeight(loadedImage.getHeight());
                setOriginX(loadedImage.getWidth());
                setOriginY(loadedImage.getHeight());
                inputTextureId = GLTextureUtils.loadTexture2(loadedImage);
                loadedImage.recycle();
            }
        }
        // Slot 0 holds the new texture, or the previous inputTextureId when there is no path or
        // decoding returns null. Slot 1 gets a freshly generated texture name with no storage yet,
        // and swapped is reset so the slots start in their default order.
        textureIds[0] = inputTextureId;

        int[] texs = new int[1];
        GLES20.glGenTextures(1, texs, 0);
        textureIds[1] = texs[0];
        swapped = false;
    }
}
