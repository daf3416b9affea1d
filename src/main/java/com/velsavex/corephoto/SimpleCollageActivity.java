/*
 * Editor screen whose helper is an EffectOnlyEditor, stored as both helper and baseHelper so both
 * base classes drive it.
 */
package com.velsavex.corephoto;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.EffectOnlyEditor;

public class SimpleCollageActivity extends EditorActivity {
    @Override
    protected void initHelper() {
        helper = new EffectOnlyEditor(this);
        baseHelper = helper;
    }
}
