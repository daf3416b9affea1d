package com.velsavex.corephoto.fragment;

import android.os.CountDownTimer;
import android.view.View;

/** Auto-slide mode of the cover home: the page indicator shows for one interval, then hides. */
class HideViewTimer extends CountDownTimer {
    final HomeFragment2 owner;

    HideViewTimer(HomeFragment2 owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Skipped once the fragment is detached from its activity.
        if (owner.isAdded()) {
            owner.indicator.setVisibility(View.GONE);
        }
    }
}
