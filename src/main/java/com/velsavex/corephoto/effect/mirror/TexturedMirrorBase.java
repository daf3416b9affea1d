/*
 * Forwards tx and ty to MirrorBase unchanged, and reports mode 7 for any subclass that does not
 * override getMode.
 */
package com.velsavex.corephoto.effect.mirror;

import com.velsavex.corephoto.mirror.MirrorBase;

public abstract class TexturedMirrorBase extends MirrorBase {
    public TexturedMirrorBase(int tx, int ty) {
        super(tx, ty);
    }

    @Override
    public int getMode() {
        return 7;
    }
}
