/*
 * Posted after a strip is built to highlight the selected item and scroll it to the centre.
 */
package com.velsavex.corephoto.camera.ui;

class SelectedOpRunnable implements Runnable {

    final BaseUiHelper helper;

    SelectedOpRunnable(BaseUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        this.helper.updateSelectedOp(true);
    }
}
