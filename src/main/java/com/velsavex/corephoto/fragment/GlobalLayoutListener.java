package com.velsavex.corephoto.fragment;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** Once the cover pager is laid out, gives it the covers' aspect ratio (height = width / ratio). */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeFragment2 owner;

    GlobalLayoutListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        int width = owner.viewPager.getWidth();
        // Width 0 means the pager is not laid out yet; the listener stays registered for the next
        // pass.
        if (width == 0) {
            return;
        }
        // Removed before the params change, because setLayoutParams starts another layout pass.
        owner.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = owner.viewPager.getLayoutParams();
        // For example, width 1080 at ratio 1.5 gives height 720.
        params.height = (int) (width / owner.getAspectRatio());
        owner.viewPager.setLayoutParams(params);
    }
}
