/*
 * Turns the image into a soft, blurred input texture. The image is decoded at a requested 256x256
 * sampling, blurred on the CPU with a radius scaled from strength, and uploaded. setStrength
 * deletes the current texture and rebuilds it from the file, so it makes GLES20 calls and needs a
 * current GL context.
 */
package com.velsavex.corephoto.effect.blur2;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.BitmapBlur;

public class SoftFocusFilter extends ShaderOverlay {

    private float strength = 0.3f;

    public SoftFocusFilter(String imagePath){
        super(imagePath, 0);
    }

    public void setStrength(float strength){
        this.strength=strength;
        GLES20.glDeleteTextures(1, new int[]{inputTextureId}, 0);
        Bitmap tmp= AppUtils.decodeSampledBitmap(getImagePath(), 256, 256);
        // The radius is 50 times strength, truncated: the default 0.3 gives 15, and any strength
        // below 0.02 gives 0.
        BitmapBlur.blur(tmp, (int)(50*strength), true);
        inputTextureId= GLTextureUtils.loadTexture2(tmp);
        tmp.recycle();
    }

    @Override
    public void loadImage(int maxSize, int maxSize2) {
        Bitmap tmp= AppUtils.decodeSampledBitmap(getImagePath(), 256, 256);
        // Width and height come from the sampled bitmap, not from the full-size file.
        setWidth(tmp.getWidth());
        setHeight(tmp.getHeight());
        BitmapBlur.blur(tmp, (int)(50*strength), true);
        inputTextureId= GLTextureUtils.loadTexture2(tmp);
        tmp.recycle();
    }

    public float getStrength() {
        return strength;
    }
}
