package com.velsavex.corephoto.camera.menu;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.overlay.OverlayBase;

/** Menu presenter that keeps its menu while another overlay of its kind is selected (PartSelectRunnable). */
public class OverlayEditHelper extends EditorPresenter {
    public OverlayEditHelper(EditorActivity activity, BaseEditorHelper2 editor, OverlayEditorGLSV glView) {
        super(activity, editor, glView);
    }

    /**
     * After the base presenter takes the overlay, the menu is always dismissed and the operation
     * type set to -1, on every selection.
     */
    @Override
    public void setCurrentOperation(OverlayBase overlay) {
        super.setCurrentOperation(overlay);
        dismiss();
        setOpType(-1);
    }
}
