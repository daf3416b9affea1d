package com.velsavex.corephoto.render.listener;

import android.graphics.Bitmap;

import com.velsavex.corephoto.overlay.OverlayBase;

/** What a GL editor or camera view tells its helper: surface life cycle, captured image and overlay selection. */
public interface EditorEventListener {

    void onSurfaceCreatedStarts();

    void onSurfaceCreatedEnds();

    void onSurfaceCreated();

    void onViewReady();

    void onImageReady(Bitmap bitmap);

    void onOverlaySelect(OverlayBase overlay);

    void onOverlayMove(OverlayBase overlay);

    void onOverlayRemoved(OverlayBase overlay);

    void showBusyLayer();

    void hideBusyLayer();
}
