/*
 * Events the editor UI sends to its presenter: two sliders, each with live and finished progress,
 * plus colour changes, operation and menu clicks, and the half-effect toggle.
 */
package com.velsavex.corephoto.camera.ui;

interface EditorCallback {
    void onProgressChanged(float progress);

    void onProgressChangedDone(float progress);

    void onProgress2Changed(float progress);

    void onProgress2ChangedDone(float progress);

    void onColorChanged(int color);

    void onOperationClick(int operation);

    void onMenuClick(int menuType);

    void onHalfEffectChange(boolean apply);
}
