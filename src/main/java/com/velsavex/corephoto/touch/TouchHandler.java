package com.velsavex.corephoto.touch;

import android.view.MotionEvent;

/**
 * Turns MotionEvents into drags of the target's overlays: one finger moves, two fingers scale (and rotate).
 * On touch down it asks the target for the overlay under the finger and its current state, then on each move it
 * hands the target the new state: start state plus the change of the gesture since then.
 */
public class TouchHandler {
    /**
     * Floor for all spans, so a pinch started with fingers almost together, or a one-finger start
     * of span 0, never divides by near zero.
     */
    private static final float MIN_SPAN = 10f;
    private final OverlayTouchTarget target;
    private final TouchEvent event = new TouchEvent();
    private final DragEvent start = new DragEvent();
    private final DragEvent drag = new DragEvent();
    private Object selected;
    private float startX, startY, startSpan, startSpanX, startSpanY, startAngle;
    private int pointers;

    public TouchHandler(OverlayTouchTarget target) {
        this.target = target;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        event.set(motionEvent);
        int action = event.getAction();
        // Only ACTION_DOWN picks the overlay; a gesture begun on empty space stays unselected
        // until the next down.
        if (action == MotionEvent.ACTION_DOWN) {
            selected = target.findOverlayFor(event);
            anchor();
        } else if (selected != null && (action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP || event.getPointerCount() != pointers)) {
            // Any change in finger count re-anchors: the overlay's current state becomes the new
            // start, so adding or lifting a finger does not make it jump.
            anchor();
        } else if (selected != null && action == MotionEvent.ACTION_MOVE) {
            move();
        }
        // On up or cancel the target gets onOverlayTouchDown with the last event before the
        // selection is cleared.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (selected != null) {
                target.onOverlayTouchDown(selected, event);
            }
            selected = null;
        }
        // The event is always consumed, even when no overlay is selected.
        return true;
    }

    private void anchor() {
        pointers = event.getPointerCount();
        if (selected == null) {
            return;
        }
        // The target fills start with the overlay's state at this moment; every move builds on it.
        target.onOverlayStateRequest(selected, start);
        startX = event.getX();
        startY = event.getY();
        startSpan = Math.max(event.getSpan(), MIN_SPAN);
        startSpanX = Math.max(event.getSpanX(), MIN_SPAN);
        startSpanY = Math.max(event.getSpanY(), MIN_SPAN);
        startAngle = event.getAngle();
    }

    private void move() {
        float scale = start.getSpan();
        float scaleX = start.getScaleX();
        float scaleY = start.getScaleY();
        float angle = start.getAngle();
        if (pointers > 1) {
            // Scales relative to the span at anchor: start scale 2 with span going from 100 to 150
            // gives 3.
            scale *= Math.max(event.getSpan(), MIN_SPAN) / startSpan;
            scaleX *= Math.max(event.getSpanX(), MIN_SPAN) / startSpanX;
            scaleY *= Math.max(event.getSpanY(), MIN_SPAN) / startSpanY;
            // Adds the turn of the finger line since anchor, in radians.
            angle += event.getAngle() - startAngle;
        }
        // Offset is the start offset plus the centre's travel since anchor; the scaling and
        // rotating flags are copied from start.
        drag.set(start.getDeltaX() + event.getX() - startX, start.getDeltaY() + event.getY() - startY,
                start.isScaling(), scale, start.isScalingXY(), scaleX, scaleY, start.isRotating(), angle);
        target.onOverlayDrag(selected, drag, event);
    }
}
