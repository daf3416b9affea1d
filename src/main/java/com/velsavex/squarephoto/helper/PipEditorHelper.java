/*
 * Picture-in-picture editor helper that builds its template list and sends one grid click to a
 * separate package instead of the base handling.
 */
package com.velsavex.squarephoto.helper;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.effect.pip.PipEffectImpl;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PipEditorHelper extends com.velsavex.photolib.helper.PipEditorHelper {

    public PipEditorHelper(EditorActivity editor) {
        super(editor);
    }

    @Override
    protected List loadTemplates() {
        List templates = new ArrayList();
        // Sixteen templates with ids 101 to 116 are always added; a seventeenth, id 117, is
        // appended only when the other package is not installed.
        for(int i = 101; i <= 116; i++){
            PipEffectImpl pipE = new PipEffectImpl(i);
            templates.add(pipE);
        }

        if(!AppUtils.isPackageInstalled("com.velsavex.pip", activity)) {
            PipEffectImpl more = new PipEffectImpl(117);
            templates.add(more);
        }

        return templates;
    }

    @Override
    public void onOperationClick(int type) {
        // In operation grid 101, type 16 opens the other package; every other click goes to the
        // base handler.
        if(curOpType == 101 && type == 16){
            AppLauncher.sendToApp(activity, null, "com.velsavex.pip");
        }else {
            super.onOperationClick(type);
        }
    }
}
