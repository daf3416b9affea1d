/*
 * Editor view whose base overlays are one EffectOverlay per given texture path, with the first
 * overlay in the list used as the renderer.
 */
package com.velsavex.corephoto.render;

import android.content.Context;

import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.overlay.EffectOverlay;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;

public class TextureListRenderer extends OverlayEditorGLSV {
    public TextureListRenderer(Context context, EditorEventListener onFilterOperationListener) {
        super(context, onFilterOperationListener);
    }

    @Override
    public void addBaseOverlays(String... paths) {
        if (paths == null) return;

        for (String path : paths) {
            EffectOverlay baseEffect;
            baseEffect = new EffectOverlay(path, 0, 0, 1);
            baseOverlays.add(baseEffect);
        }
        // If baseOverlays was already non-empty this picks its old first entry, not the first new
        // path; with an empty list and no paths, get(0) throws.
        renderer = (ShaderOverlay) baseOverlays.get(0);
    }
}
