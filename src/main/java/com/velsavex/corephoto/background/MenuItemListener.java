/*
 * Waits for the dismiss animation to end, then shows the operation grid for one pattern menu
 * entry. The entry's id is used both as the grid type and as the pattern folder to load.
 */
package com.velsavex.corephoto.background;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.model.item.IndexedItem;

class MenuItemListener extends AnimatorListenerAdapter {
    final IndexedItem menuItem;
    final PatternBackgroundHelper owner;

    MenuItemListener(PatternBackgroundHelper patternBackgroundHelper, IndexedItem indexeditem) {
        super();
        owner = patternBackgroundHelper;
        menuItem = indexeditem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // loadPatterns fills the folder's cache on first use and returns null if listing failed.
        owner.showOperationGrid(menuItem.getId(), owner.loadPatterns(menuItem.getId()));
    }
}
