/*
 * Click handler for a cover image that asks the enclosing HomeFragment2 to toggle its controls, so
 * each CoverFragment must be a child of HomeFragment2.
 */
package com.velsavex.corephoto.fragment;

import android.view.View;

class CoverClickListener implements View.OnClickListener {
    final CoverFragment owner;

    CoverClickListener(CoverFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((HomeFragment2) owner.getParentFragment()).showControls();
    }
}
