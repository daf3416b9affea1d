/*
 * Closes the guide dialog and stores true under the key GuideCheckRunnable reads, so the guide is
 * marked as seen.
 */
package com.velsavex.corephoto.editor;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velsavex.corephoto.util.PreferenceHelper;

class GuideOkClickListener implements View.OnClickListener {
    final BlenderEditor owner;
    final AlertDialog dialog;

    GuideOkClickListener(BlenderEditor editor, AlertDialog dialog) {
        owner = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The flag is saved only after the dialog has been dismissed.
        PreferenceHelper.peekInstance().putBoolean("GUIDE_BlenderEditorHelper1", true);
    }
}
