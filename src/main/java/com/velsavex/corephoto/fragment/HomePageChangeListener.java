/*
 * Keeps HomeFragment2's state and buttons in step with the selected page. On each selection it
 * stores the position and sets the edit button to edit on page 0, or to open or download depending
 * on whether that page's app is installed. It shows the promo image except on page 0, and shows or
 * hides the arrows so that neither points past an end.
 */
package com.velsavex.corephoto.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.util.AppUtils;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment2 owner;

    HomePageChangeListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored first so the click listeners act on the new page.
        owner.currentPosition = position;
        if (position == 0) {
            owner.editButton.setText(owner.getString(ResourceIds2.btn_edit));
            owner.promoImage.setVisibility(View.GONE);
            // Page 0 has no previous page, so its left arrow is hidden whether or not the controls
            // are visible.
            owner.leftButton.setVisibility(View.GONE);
        } else {
            owner.promoImage.setVisibility(View.VISIBLE);
            String pkgName = owner.packageNames[position];
            if (AppUtils.isPackageInstalled(pkgName, owner.getActivity())) {
                owner.editButton
                        .setText(owner.getString(ResourceIds2.btn_open));
            } else {
                owner.editButton
                        .setText(owner.getString(ResourceIds2.btn_download));
            }
            // The last page hides its right arrow, and the block below never shows it again there.
            if (position == owner.packageNames.length - 1) {
                owner.rightButton.setVisibility(View.GONE);
            }
        }
        // Arrows are restored only while the controls are visible. For example, moving from page 0
        // to page 1 of 3 shows both arrows.
        if (owner.editButton.getVisibility() == View.VISIBLE) {
            if (position != 0) {
                owner.leftButton.setVisibility(View.VISIBLE);
            }
            if (position != owner.packageNames.length - 1) {
                owner.rightButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
