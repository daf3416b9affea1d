/*
 * Posted after surface creation ends, this makes BlenderEditor's control strip fully opaque. The
 * null check covers photo counts that have no strip layout.
 */
package com.velsavex.corephoto.editor;

class ControlViewShowRunnable implements Runnable {
    final BlenderEditor owner;

    ControlViewShowRunnable(BlenderEditor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if ((owner.controlView != null) && (owner.controlView.getAlpha() != 1.0F)) {
            owner.controlView.setAlpha(1.0F);
        }
    }
}
