/*
 * Runnable that shows the process_tv view. It switches the view to VISIBLE only when it is GONE,
 * so an INVISIBLE view stays hidden.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;

class ShowProcessAction implements Runnable {
    final BaseUiHelper uiHelper;

    ShowProcessAction(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void run() {
        if (uiHelper.activity.findViewById(ResourceIds.process_tv).getVisibility() == View.GONE) {
            uiHelper.activity.findViewById(ResourceIds.process_tv).setVisibility(View.VISIBLE);
        }
    }
}
