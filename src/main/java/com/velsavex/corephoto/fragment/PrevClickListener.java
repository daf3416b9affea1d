/*
 * Left-arrow handler that moves HomeFragment2's pager back one page and does nothing on page 0.
 */
package com.velsavex.corephoto.fragment;

import android.view.View;

class PrevClickListener implements View.OnClickListener {
    final HomeFragment2 owner;

    PrevClickListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.currentPosition > 0) {
            owner.viewPager.setCurrentItem(owner.currentPosition - 1);
        }
    }
}
