package com.velsavex.corephoto.fragment;

import android.os.CountDownTimer;
import android.view.View;

/** Hides the cover home's controls (edit button, indicator, arrows) one interval after they were shown. */
class HideControlsTimer extends CountDownTimer {
    final HomeFragment2 owner;

    HideControlsTimer(HomeFragment2 owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // isAdded skips the work once the fragment is detached. It acts only while the edit button
        // is still showing.
        if (owner.isAdded() && owner.editButton.getVisibility() == View.VISIBLE) {
            owner.showControls();
        }
    }
}
