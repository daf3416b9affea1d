/*
 * Shows a busy overlay and hides it once work is done.
 */
package com.velsavex.corephoto.base;

public interface BusyLayer {
    void showBusyLayer();

    void hideBusyLayer();
}
