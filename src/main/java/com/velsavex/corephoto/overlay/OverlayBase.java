/*
 * Keeps a layer's geometry in view pixels measured from the view centre: centre, user scale, the
 * base scale that fits the image into the view, and rotation in radians. setViewSize recomputes
 * size and base scale from the image's origin size, and touch gestures go through applyTransform,
 * which stores the values and calls updateLayout. Hit testing uses the same width, height and item
 * scale, so it follows what computeScale produced. Flips, rotate, alpha and loadImage do nothing
 * here and are filled in by subclasses.
 */
package com.velsavex.corephoto.overlay;

import com.velsavex.corephoto.touch.DragEvent;

/**
 * Root of every drawable or draggable layer. It holds the layer's transform in view pixels, centred on the view
 * (y grows downwards): centre, item scale on top of the base scale that fits the image into the view, and rotation.
 */
public abstract class OverlayBase {
    /**
     * Offset of the layer's centre from the view centre, in pixels.
     */
    public float centerX;
    public float centerY;
    public float itemScaleX = 1f;
    public float itemScaleY = 1f;
    /**
     * Layer size as a share of the view size; the item scale acts on top of it.
     */
    protected float baseScaleX = 1f;
    protected float baseScaleY = 1f;
    protected float rotation;
    protected boolean dirty = true;
    protected boolean translationEnabled = true;
    protected boolean rotationEnabled = true;
    protected boolean scalingEnabled = true;
    /**
     * width and height are the layer size in pixels before item scale; originX and originY are the
     * image's pixel size, zero until an image is loaded.
     */
    private float width, height, viewWidth, viewHeight, originX, originY;
    private String imagePath;
    /**
     * -1 makes setViewSize stretch the layer over the view; the default 0 fits the image.
     */
    private int orientation;

    public OverlayBase(String imagePath, int textureUnit, int textureId) {
        this.imagePath = imagePath;
    }

    public abstract void draw();

    /** Hit test of a point in view-centred pixels against the rotated, scaled rectangle. */
    public boolean containsPoint(float x, float y) {
        // Turning the offset by -rotation brings the point into the layer's own axes so a plain
        // box test works. Example: rotation 0, size 200×100, scale 1, centre (0, 0): the point
        // (90, 40) gives 90 ≤ 100 and 40 ≤ 50, a hit.
        double cos = Math.cos(-rotation), sin = Math.sin(-rotation);
        float dx = x - centerX, dy = y - centerY;
        double rx = dx * cos - dy * sin, ry = dx * sin + dy * cos;
        return Math.abs(rx) <= width * itemScaleX / 2f && Math.abs(ry) <= height * itemScaleY / 2f;
    }

    /** Applies a gesture: mode bit 2 scales x and y apart, bit 1 rotates; the enable flags are honoured. */
    public boolean applyTouchEvent(DragEvent event, int uiMode, int touchState) {
        // When moving is allowed the event's delta values become the new centre as they are, not
        // added to it; otherwise the centre is kept.
        float x = translationEnabled ? event.getDeltaX() : centerX;
        float y = translationEnabled ? event.getDeltaY() : centerY;
        float sx = itemScaleX, sy = itemScaleY;
        if (scalingEnabled) {
            // Bit 2 takes separate x and y scales from the event; without it both axes take the
            // same span.
            sx = (uiMode & 2) != 0 ? event.getScaleX() : event.getSpan();
            sy = (uiMode & 2) != 0 ? event.getScaleY() : event.getSpan();
        }
        // The angle changes only when rotation is enabled and mode bit 1 is set; otherwise the
        // current angle stays.
        float angle = rotationEnabled && (uiMode & 1) != 0 ? event.getAngle() : rotation;
        return applyTransform(x, y, sx, sy, angle, uiMode);
    }

    protected boolean applyTransform(float cx, float cy, float sx, float sy, float rotRad, int mode) {
        centerX = cx;
        centerY = cy;
        itemScaleX = sx;
        itemScaleY = sy;
        rotation = rotRad;
        // updateLayout runs after every transform so subclasses can refresh derived state; the
        // result is always true.
        updateLayout();
        return true;
    }

    /** Fits the image (origin size) inside the view, keeping its aspect ratio; a layer without image covers the view. */
    protected void computeScale() {
        // Without a view size nothing changes, which also avoids dividing by zero.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        // No image size yet: the layer covers the whole view.
        if (originX <= 0 || originY <= 0) {
            computeScaleStretch();
            return;
        }
        // Example: view 1000×2000 and image 500×500 give s = min(2, 4) = 2, a size of 1000×1000
        // and base scales 1 and 0.5.
        float s = Math.min(viewWidth / originX, viewHeight / originY);
        width = originX * s;
        height = originY * s;
        baseScaleX = width / viewWidth;
        baseScaleY = height / viewHeight;
    }

    /** Stretches the layer over the whole view. */
    protected void computeScaleStretch() {
        width = viewWidth;
        height = viewHeight;
        baseScaleX = 1f;
        baseScaleY = 1f;
    }

    public void setViewSize(float w, float h) {
        viewWidth = w;
        viewHeight = h;
        // Either way the method ends in updateLayout.
        if (orientation == -1) {
            computeScaleStretch();
        } else {
            computeScale();
        }
        updateLayout();
    }

    public void loadImage(int w, int h) {
    }

    public void release() {
    }

    public void invalidate() {
        dirty = true;
    }

    public void updateLayout() {
    }

    public void flipHorizontal() {
    }

    public void flipVertical() {
    }

    /** Turns the content a quarter turn. */
    public void rotate() {
    }

    public void setAlpha(float alpha) {
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public float getCenterX() { return centerX; }

    public void setCenterX(float centerX) { this.centerX = centerX; }

    public float getCenterY() { return centerY; }

    public void setCenterY(float centerY) { this.centerY = centerY; }

    public float getItemScaleX() { return itemScaleX; }

    public void setItemScaleX(float s) { itemScaleX = s; }

    public float getItemScaleY() { return itemScaleY; }

    public void setItemScaleY(float s) { itemScaleY = s; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public float getBaseScaleX() { return baseScaleX; }

    public void setBaseScaleX(float s) { baseScaleX = s; }

    public float getBaseScaleY() { return baseScaleY; }

    public void setBaseScaleY(float s) { baseScaleY = s; }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public float getHeight() { return height; }

    public void setHeight(float height) { this.height = height; }

    public float getViewWidth() { return viewWidth; }

    public void setViewWidth(float w) { viewWidth = w; }

    public float getViewHeight() { return viewHeight; }

    public void setViewHeight(float h) { viewHeight = h; }

    public float getOriginX() { return originX; }

    public void setOriginX(float x) { originX = x; }

    public float getOriginY() { return originY; }

    public void setOriginY(float y) { originY = y; }

    public String getImagePath() { return imagePath; }

    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}
