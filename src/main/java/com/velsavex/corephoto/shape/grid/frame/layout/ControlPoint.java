/*
 * Models a movable divider in a normalized layout: value is a y coordinate when vertical is set
 * and an x coordinate otherwise. The lower and upper points bound its extent along the other axis
 * and must be set before contains runs; the limit arrays hold neighbours that clamp keeps value
 * away from.
 */
package com.velsavex.corephoto.shape.grid.frame.layout;

public class ControlPoint {
    public float value;
    private float radius;
    private boolean vertical;

    public ControlPoint lower;
    public ControlPoint upper;

    public ControlPoint[] lowerLimits;
    public ControlPoint[] upperLimits;

    public ControlPoint(float value, boolean vertical) {
        this.value = value;
        this.vertical = vertical;
        radius = 0.01f;
    }

    /**
     * Starts at 1, so a null or empty array yields 1 and limit values above 1 are ignored.
     */
    private float minValue(ControlPoint[] points) {
        float value = 1f;
        if (points != null) {
            for (ControlPoint point : points) {
                if (point.value < value) {
                    value = point.value;
                }
            }
        }
        return value;
    }

    private float maxValue(ControlPoint[] points) {
        float value = 0f;
        if (points != null) {
            for (ControlPoint point : points) {
                if (point.value > value) {
                    value = point.value;
                }
            }
        }
        return value;
    }

    public float getRadius() {
        // Halved only when limits exist on both sides.
        return upperLimits==null||lowerLimits==null ? radius : radius/2f;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public boolean contains(float x, float y) {
        float pivot;
        if(vertical) {
            // Shifts the hit band by half the radius toward the touched side.
            pivot = y > value ? value + radius / 2 : value - radius / 2;
        }else{
            pivot = x > value ? value + radius / 2 : value - radius / 2;
        }
        // The band spans lower to upper along the divider and 0.03 either side of pivot across it.
        float startX = vertical ? lower.value : pivot-0.03f;
        float startY = vertical ? pivot-0.03f : lower.value;
        float endX = vertical ? upper.value : pivot + 0.03f;
        float endY = vertical ? pivot + 0.03f : upper.value;
            return x >= startX && x <= endX && y >= startY && y <= endY;


    }

    // Keeps the value between the limiting points, with a minimum gap; the lower limit wins on conflict.
    public void clamp(float x, float y) {
        if (!vertical) {
            y = x;
        }
        float tempLimit;
        if (lowerLimits == null) {
            tempLimit = 0f;
        } else {
            // With a lower limit at 0.2 and radius 0.01, the floor is 0.2 + 0.075 + 0.015 = 0.29.
            tempLimit = maxValue(lowerLimits) +  0.075f + radius*3/2;
        }

        if (y < tempLimit) {
            value = tempLimit;
            return;
        }

        if (upperLimits == null) {
            tempLimit = 1f;
        } else {
            tempLimit = minValue(upperLimits) - 0.075f - radius*3/2;
        }
        if (y > tempLimit) {
            y = tempLimit;
        }
        value = y;
    }
}
