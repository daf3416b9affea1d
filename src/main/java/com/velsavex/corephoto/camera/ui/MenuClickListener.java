/*
 * Click handler shared by the menu views. It forwards the clicked view's id to onMenuClick, so
 * each menu view needs a distinct id.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final BaseUiHelper uiHelper;

    MenuClickListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onClick(View v) {
        if (uiHelper.listener != null) {
            uiHelper.listener.onMenuClick(v.getId());
        }
    }
}
