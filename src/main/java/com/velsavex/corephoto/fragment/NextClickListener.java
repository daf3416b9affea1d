/*
 * Right-arrow handler that moves HomeFragment2's pager forward one page and does nothing on the
 * last page.
 */
package com.velsavex.corephoto.fragment;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final HomeFragment2 owner;

    NextClickListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With 3 pages, positions 0 and 1 advance.
        if (owner.currentPosition < owner.packageNames.length - 1) {
            owner.viewPager.setCurrentItem(owner.currentPosition + 1);
        }
    }
}
