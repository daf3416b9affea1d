/*
 * Runs a two-phase menu swap from the frames of one animator, chosen by the sign of its value.
 * Negative values fade and slide the old menu out. The first non-negative frame with curOpIndex -2
 * rebuilds the menu bar with new content and backgrounds. Later frames fade and slide the new
 * content in.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class MenuSlideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BaseUiHelper uiHelper;
    final int totalD;
    final ViewGroup menusContainer;

    MenuSlideAnimatorUpdateListener(BaseUiHelper uiHelper, int totalD, ViewGroup menusContainer) {
        this.uiHelper = uiHelper;
        this.totalD = totalD;
        this.menusContainer = menusContainer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float val = (Float) animation.getAnimatedValue();
        // Fade out. At -1, alpha is 255 and the children sit at offset 0; at -0.5, alpha is 127
        // and they are pushed down by half of totalD.
        if (val < 0) {
            uiHelper.menusLl.getBackground().setAlpha((int) (255 * (-val)));
            uiHelper.toolbar.getBackground().setAlpha((int) (255 * (-val)));
            uiHelper.menusLl.getChildAt(0).setTranslationY((val + 1) * totalD);
            if (uiHelper.menusLl.getChildAt(1) != null) {
                uiHelper.menusLl.getChildAt(1).setTranslationY((val + 1) * totalD);
            }
        } else if (uiHelper.curOpIndex == -2) {
            uiHelper.curOpIndex = -1;
            uiHelper.menusLl.removeAllViews();
            uiHelper.menusLl.addView(menusContainer);
            menusContainer.setY(-totalD);
            if (uiHelper.showBackBtn) {
                uiHelper.menusLl.addView(uiHelper.backButton);
                uiHelper.backButton.setY(-totalD);
            }
            uiHelper.menusLl.setBackgroundResource(uiHelper.menuBgBottomDrawableId);
            uiHelper.toolbar.setBackgroundResource(uiHelper.menuBgTopDrawableId);
        } else {
            uiHelper.menusLl.getBackground().setAlpha((int) (255 * val));
            uiHelper.toolbar.getBackground().setAlpha((int) (255 * val));
            menusContainer.setTranslationY((1 - val) * totalD);
            if (uiHelper.showBackBtn) {
                uiHelper.backButton.setTranslationY((1 - val) * totalD);
            }
        }
    }
}
