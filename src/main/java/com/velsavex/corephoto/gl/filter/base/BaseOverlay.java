package com.velsavex.corephoto.gl.filter.base;

import com.velsavex.corephoto.overlay.OrientedOverlay;

/** A camera layer that the user may move and scale (the foreground of a stencil template). */
public class BaseOverlay extends OrientedOverlay {

    public BaseOverlay() {
        // Lifts OrientedOverlay's locks except rotation, which stays disabled.
        translationEnabled = true;
        scalingEnabled = true;
    }
}
