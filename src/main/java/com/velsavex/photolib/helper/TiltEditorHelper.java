/*
 * Reuses BlurEditorHelper unchanged, only forwarding the host activity to its constructor.
 */
package com.velsavex.photolib.helper;

import com.velsavex.corephoto.base.EditorActivity;

public class TiltEditorHelper extends BlurEditorHelper {
    public TiltEditorHelper(EditorActivity baseActivity) {
        super(baseActivity);
    }
}
