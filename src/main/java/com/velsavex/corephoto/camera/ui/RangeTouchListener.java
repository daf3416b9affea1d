package com.velsavex.corephoto.camera.ui;

import android.view.MotionEvent;
import android.view.View;

/** Keeps a modal slider's drag from being taken over by the views around it (the menu scroll views). */
class RangeTouchListener implements View.OnTouchListener {
    final BaseUiHelper uiHelper;

    RangeTouchListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    /**
     * Ancestors may not intercept while the gesture runs, and UP or CANCEL lifts the block.
     * Returning false lets the slider still handle the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
