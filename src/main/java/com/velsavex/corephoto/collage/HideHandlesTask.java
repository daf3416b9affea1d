/*
 * Posted to the UI thread to park all four collage resize handles at x = -3000, out of view.
 */
package com.velsavex.corephoto.collage;

class HideHandlesTask implements Runnable {
    final CollageHelper helper;

    HideHandlesTask(CollageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.resizeHandlers[0].setX(-3000);
        helper.resizeHandlers[1].setX(-3000);
        helper.resizeHandlers[2].setX(-3000);
        helper.resizeHandlers[3].setX(-3000);
    }
}
