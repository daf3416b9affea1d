package com.velsavex.corephoto.render;

import android.content.Context;

import com.velsavex.corephoto.render.listener.EditorEventListener;

/**
 * The shape editor's view: EffectSplitRenderer's shape-masked photo over its blurred copy. While the slider moves,
 * setSplitV only changes the pattern's share outside the shape; when it stops, setBlurSplitV blurs the background anew.
 */
public class PartSurfaceView extends EffectSplitRenderer {

    public PartSurfaceView(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    @Override
    public void setSplitV(float splitV) {
        this.splitV = splitV;
        if (renderer != null) {
            renderer.setSplitV(splitV);
        }
        requestRender();
    }

    public void setBlurSplitV(float splitV) {
        super.setSplitV(splitV);
    }
}
