/*
 * Click handler that forwards the clicked view's id as an operation id to onOperationClick, and
 * does nothing when no listener is set.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

class OperationClickListener implements View.OnClickListener {
    final BaseUiHelper uiHelper;

    OperationClickListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onClick(View v) {
        if (uiHelper.listener != null) {
            uiHelper.listener.onOperationClick(v.getId());
        }
    }
}
