/*
 * Reads the stored guide flag, defaulting to false, under the same key that GuideOkClickListener
 * sets to true.
 */
package com.velsavex.corephoto.editor;

import com.velsavex.corephoto.util.PreferenceHelper;

class GuideCheckRunnable implements Runnable {
    final BlenderEditor owner;

    GuideCheckRunnable(BlenderEditor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean bGuide = PreferenceHelper.peekInstance().getBoolean("GUIDE_BlenderEditorHelper1", false);
        if (!bGuide) {
        }
    }
}
