/*
 * Runnable that hides the process_tv view. It switches the view to GONE only when it is VISIBLE,
 * so an INVISIBLE view is left as it is.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;

class HideProcessAction implements Runnable {
    final BaseUiHelper uiHelper;

    HideProcessAction(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void run() {
        if (uiHelper.activity.findViewById(ResourceIds.process_tv).getVisibility() == View.VISIBLE) {
            uiHelper.activity.findViewById(ResourceIds.process_tv).setVisibility(View.GONE);
        }
    }
}
