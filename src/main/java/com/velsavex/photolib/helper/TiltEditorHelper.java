package com.velsavex.photolib.helper;

import com.velsavex.corephoto.b.b;
import com.velsavex.corephoto.d.p;

public class TiltEditorHelper extends p {
    public TiltEditorHelper(b baseActivity) {
        super(baseActivity);
    }
}
