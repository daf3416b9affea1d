package com.velsavex.corephoto.editor.collage;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.helper.part.PartEditorHelper;

/** Base of the collage part helpers: a part editor whose parts are the collage's photos. */
public class BaseBackgroundHelper extends PartEditorHelper {
    /**
     * Passes all three straight to PartEditorHelper; this class adds no state or behaviour of its
     * own.
     */
    public BaseBackgroundHelper(EditorActivity activity, BaseEditorHelper2 editor, OverlayEditorGLSV glView) {
        super(activity, editor, glView);
    }
}
