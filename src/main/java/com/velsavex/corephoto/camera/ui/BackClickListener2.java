/*
 * Click listener for the helper's back button; a click calls onBackClick, which runs the
 * activity's back-press handling.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final BaseUiHelper helper;

    BackClickListener2(BaseUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        this.helper.onBackClick();
    }
}
