/*
 * Copies the first two pointers of a MotionEvent on each set call, which TouchHandler makes once
 * per event, and derives the centre, span and angle from those two points. With one pointer both
 * points are the same, so span and angle come out as 0.
 */
package com.velsavex.corephoto.touch;

import android.view.MotionEvent;

/** The current touch: the centre of up to two pointers, their span and angle, and the action. */
public class TouchEvent {
    private int pointerCount;
    private float x, y, x2, y2;
    private int action;
    private boolean down;

    void set(MotionEvent event) {
        // Pointers past the second are ignored, and this count caps every later getter.
        pointerCount = Math.min(event.getPointerCount(), 2);
        action = event.getActionMasked();
        // down is false only for UP and CANCEL, so getTouchState returns 0 once the gesture ends.
        down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        x = x2 = event.getX(0);
        y = y2 = event.getY(0);
        if (pointerCount > 1) {
            x2 = event.getX(1);
            y2 = event.getY(1);
        }
        // On POINTER_UP the lifting finger is still in the event, so the count drops to 1 here; if
        // the first finger lifts, the second one's point is kept, and the centre follows the
        // finger that stays down.
        if (action == MotionEvent.ACTION_POINTER_UP && pointerCount > 1) {
            int up = event.getActionIndex();
            pointerCount = 1;
            if (up == 0) {
                x = x2;
                y = y2;
            }
        }
    }

    public float getX() {
        return pointerCount > 1 ? (x + x2) / 2f : x;
    }

    public float getY() {
        return pointerCount > 1 ? (y + y2) / 2f : y;
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public int getAction() {
        return action;
    }

    public boolean isDown() {
        return down;
    }

    /** 1 for a one-finger drag, 2 for a pinch; passed to OverlayBase.applyTouchEvent. */
    public int getTouchState() {
        return down ? pointerCount : 0;
    }

    public float getSpan() {
        return pointerCount > 1 ? (float) Math.hypot(x2 - x, y2 - y) : 0f;
    }

    public float getSpanX() {
        return pointerCount > 1 ? Math.abs(x2 - x) : 0f;
    }

    public float getSpanY() {
        return pointerCount > 1 ? Math.abs(y2 - y) : 0f;
    }

    public float getAngle() {
        // Radians from the first pointer to the second, in the range -pi to pi.
        return pointerCount > 1 ? (float) Math.atan2(y2 - y, x2 - x) : 0f;
    }
}
