/*
 * Carries the caption dialog's EditText and share arguments to the positive button, where the
 * current text goes to SocialShare.copyCaptionAndShare with the stored type and option.
 */
package com.velsavex.corephoto.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

final class CaptionClickListener implements DialogInterface.OnClickListener {
    final EditText t;
    final Activity activity;
    final File file;
    final String type;
    final int option;
    final String tag;

    CaptionClickListener(EditText t, Activity activity, File file, String type, int option, String tag) {
        this.t = t;
        this.activity = activity;
        this.file = file;
        this.type = type;
        this.option = option;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If getText returns null, the caption falls back to the tag the field was prefilled with.
        if (t.getText() != null) {
            SocialShare.copyCaptionAndShare(activity, file, t.getText().toString(), type, option);
        } else {
            SocialShare.copyCaptionAndShare(activity, file, tag, type, option);
        }
    }
}
