/*
 * Keeps a pair of GL texture ids beside the layer's input so an Effect can write into the second
 * slot while the first is kept; loadImage fills both slots and has to run before applyEffect,
 * swapTextures or release.
 */
package com.velsavex.corephoto.overlay;

import android.media.effect.Effect;

/**
 * A photo layer that takes android.media.effect effects: the effect renders textureIds[0] into textureIds[1] as a
 * preview; swapTextures makes that result the input, releaseExtraTextures goes back to the input.
 */
public class EffectOverlay extends ShaderOverlay {
    protected int[] textureIds = new int[2];
    protected boolean swapped;

    public EffectOverlay(String imagePath, int textureUnit) {
        super(imagePath, textureUnit);
    }

    public EffectOverlay(String imagePath, int textureUnit, int textureId, int count) {
        super(imagePath, textureUnit, textureId, count);
    }

    @Override
    public void loadImage(int maxWidth, int maxHeight) {
        super.loadImage(maxWidth, maxHeight);
        textureIds[0] = inputTextureId;
        int[] ids = new int[1];
        // Needs a current GL context; the new id becomes the output slot that effects render into.
        android.opengl.GLES20.glGenTextures(1, ids, 0);
        textureIds[1] = ids[0];
        swapped = false;
    }

    public void applyEffect(Effect effect) {
        effect.apply(textureIds[0], (int) getOriginX(), (int) getOriginY(), textureIds[1]);
        // Pointing the input at the output makes the layer draw the preview, while textureIds[0]
        // stays untouched until swapTextures.
        inputTextureId = textureIds[1];
    }

    public void swapTextures() {
        int t = textureIds[0];
        textureIds[0] = textureIds[1];
        textureIds[1] = t;
        inputTextureId = textureIds[0];
        swapped = !swapped;
    }

    public void releaseExtraTextures() {
        inputTextureId = textureIds[0];
    }

    @Override
    public void release() {
        // Deletes only the slot that is not the current input: if the input is [0], offset 1
        // deletes [1]; after applyEffect, offset 0 deletes [0].
        android.opengl.GLES20.glDeleteTextures(1, textureIds, textureIds[0] == inputTextureId ? 1 : 0);
        super.release();
    }
}
