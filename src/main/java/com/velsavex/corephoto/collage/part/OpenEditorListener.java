/*
 * Deferred action for the edit entry (id 204) in PartHelper.onMenuClick: once the dismissal
 * animation ends it calls openEditor on the owning helper.
 */
package com.velsavex.corephoto.collage.part;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OpenEditorListener extends AnimatorListenerAdapter {
    OpenEditorListener(PartHelper partHelper) {
        this.owner = partHelper;
    }

    final PartHelper owner;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.openEditor();
    }
}
