package com.velsavex.corephoto.effect.shader;

import android.graphics.Bitmap;

import com.velsavex.corephoto.blend.EffectItem;

/**
 * Base of every colour filter. Its shader code is the body of {@code vec3 effect(vec3 texel)}, which ShaderOverlay
 * puts into the head of its fragment shader; its textures are bound from unit getMode() on.
 */
public abstract class EffectControl implements EffectItem {
    private final String name;
    private final boolean heavy;
    /**
     * Stays 0 until setIndex is called.
     */
    private int index;
    /**
     * Starts false; effects are off until enabled.
     */
    private boolean enabled;

    protected EffectControl(String name, boolean heavy) {
        this.name = name;
        this.heavy = heavy;
    }

    /** Sets the effect's position in the effects list. */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** A heavy effect: left out on weak GPUs and of random picks. */
    public boolean isHeavy() {
        return heavy;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Visibility and enabled state are one flag.
     */
    public void setVisible(boolean visible) {
        setEnabled(visible);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The thumbnail asset. */
    @Override
    public String getThumbPath() {
        return "thumbs/effects/" + name + ".png";
    }

    @Override
    public Bitmap getBitmap() {
        // These defaults return null, not empty values. Callers must handle null, and effects with
        // textures override getTexturePaths.
        return null;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }

    @Override
    public String[] getTexturePaths() {
        return null;
    }

    @Override
    public int getMode() {
        // The default texture unit for an effect's first texture; the uniform name and binding
        // both use it.
        return 2;
    }
}
