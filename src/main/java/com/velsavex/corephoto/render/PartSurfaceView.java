package com.velsavex.corephoto.render;

import android.content.Context;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shape.ShapeEffect;
import com.velsavex.corephoto.render.listener.EditorEventListener;

/**
 * The shape editor's view: EffectSplitRenderer's shape-masked photo over its blurred copy. While the slider moves,
 * setSplitV only changes the pattern's share outside the shape; when it stops, setBlurSplitV blurs the background anew.
 */
public class PartSurfaceView extends EffectSplitRenderer {

    private EffectItem shape, effect;

    public PartSurfaceView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    /** The shape (ShapeEditor) and the effect (PartEditorHelper) come one at a time: the program keeps the last of each. */
    @Override
    public void setOperation(EffectItem... operations) {
        for (EffectItem item : operations) {
            if (item instanceof ShapeEffect) {
                shape = item;
            } else {
                effect = item;
            }
        }
        // The effect goes before the shape. Either may still be null until its first call.
        super.setOperation(effect, shape);
    }

    @Override
    public void setSplitV(float splitV) {
        // The parent's setSplitV is skipped here, so dragging only moves the pattern share and
        // never rebuilds the blur.
        this.splitV = splitV;
        if (renderer != null) {
            renderer.setSplitV(splitV);
        }
        requestRender();
    }

    public void setBlurSplitV(float splitV) {
        // This goes through the parent's setSplitV, which also re-blurs the background.
        super.setSplitV(splitV);
    }
}
