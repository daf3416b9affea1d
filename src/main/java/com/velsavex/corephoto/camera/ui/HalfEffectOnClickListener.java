/*
 * Click handler that tells the helper's listener, if one is set, to turn the half effect on by
 * passing true.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class HalfEffectOnClickListener implements View.OnClickListener {
    final BaseUiHelper uiHelper;

    HalfEffectOnClickListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onClick(View v) {
        if (uiHelper.listener != null) {
            uiHelper.listener.onHalfEffectChange(true);
        }
    }
}
