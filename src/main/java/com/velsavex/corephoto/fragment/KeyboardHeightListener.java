/*
 * Measures how much of the window the soft keyboard covers on each layout pass and stores it in
 * the owner. It also stretches the control area beneath the text to that height minus the
 * navigation bar, so the panels fill the space the keyboard uses.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.velsavex.corephoto.CorePhotoApplication;

class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final EditorTextFragment owner;
    final RelativeLayout layout;

    KeyboardHeightListener(EditorTextFragment owner, RelativeLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes can still arrive after the fragment is detached; they are ignored.
        if (owner.getActivity() == null)
            return;
        Rect r = new Rect();
        View contentView = owner.getActivity().getWindow().getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        // The decor height minus the visible frame height is the covered part. For example, 2000 -
        // 1200 gives 800.
        int h = contentView.getHeight() - (r.bottom - r.top);
        owner.keyboardHeight = h;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // For example, a covered height of 800 with a 120 px navigation bar gives a target height
        // of 680.
        int targetHeight = owner.keyboardHeight - CorePhotoApplication.getNavigationBarHeight(owner.getActivity());
        // The area only grows, so it keeps its height after the keyboard closes and the panels
        // then take that space.
        if (params.height < targetHeight) {
            params.height = targetHeight;
            layout.setLayoutParams(params);
        }
    }

}
