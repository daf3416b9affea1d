/*
 * Grid item click handler that reports the tapped position, not a view id, to onOperationClick.
 * The same callback therefore receives positions from grids and ids from OperationClickListener.
 */
package com.velsavex.corephoto.camera.ui;

import android.view.View;
import android.widget.AdapterView;

class OperationItemClickListener implements AdapterView.OnItemClickListener {
    final BaseUiHelper uiHelper;

    OperationItemClickListener(BaseUiHelper uiHelper) {
        this.uiHelper = uiHelper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (uiHelper.listener != null) {
            uiHelper.listener.onOperationClick(position);
        }
    }
}
