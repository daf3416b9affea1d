package com.velsavex.corephoto.touch;

/** The view whose overlays a TouchHandler moves, scales and rotates. */
public interface OverlayTouchTarget {

    /**
     * Returns the overlay under the touch or null; with null, TouchHandler ignores the whole
     * gesture.
     */
    Object findOverlayFor(TouchEvent event);

    void onOverlayStateRequest(Object overlay, DragEvent dragEvent);

    boolean onOverlayDrag(Object overlay, DragEvent dragEvent, TouchEvent event);

    void onOverlayTouchDown(Object overlay, TouchEvent event);
}
