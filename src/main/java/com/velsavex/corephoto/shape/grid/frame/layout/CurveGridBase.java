/*
 * Models a collage frame as rectangular cells whose edges are movable split lines, each held as a
 * value between 0 and 1 of the view. grid builds the cells and lines from a letter picture, and
 * drawing, hit-testing and dragging read what it fills, so it must run first. A drag takes two
 * calls: containsPoint picks the first line whose contains accepts the touch and records its
 * value, then applyTouchEvent moves that line from the recorded value. Row values run upward from
 * the bottom, so hitCell and the thumbnail flip the vertical axis.
 */
package com.velsavex.corephoto.shape.grid.frame.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velsavex.corephoto.shape.ShapeControl;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class CurveGridBase extends OverlayBase implements ShapeControl {
    private int size;
    /**
     * Every split line from grid, column lines before row lines; containsPoint tries them in this
     * order, so the earlier of two overlapping lines wins.
     */
    protected ControlPoint[] points;
    protected CurveCell[] cells;
    protected static final ControlPoint START_POINT = new ControlPoint(0, true);
    protected static final ControlPoint END_POINT = new ControlPoint(1.0f, true);
    /**
     * Line chosen by the last containsPoint, or null after a miss; applyTouchEvent moves only this
     * line.
     */
    private ControlPoint activePoint;

    private Bitmap cachedBitmap;
    protected RectF bounds;
    protected float inset = 0.01f;
    private float startValue;

    /**
     * nr fixes the cell count; the slots stay null until grid fills them from the letters 'a'
     * onward.
     */
    public CurveGridBase(int nr) {
        super("", -1, -1);
            this.cells = new CurveCell[nr];
        this.bounds = new RectF();
        this.size = 120;
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
    }

    /**
     * Raw line values with no inset; top holds the bottom line's value, the smaller one, because
     * row values run upward.
     */
    private RectF cellBounds(CurveCell cell) {
        bounds = new RectF();

        bounds.left = cell.firstPoint.value;
        bounds.top = cell.secondPoint.value;
        bounds.right = cell.thirdPoint.value;
        bounds.bottom = cell.fourthPoint.value;

        return bounds;
    }

    private void drawCells(Canvas canvas, int width, int height) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        // -1 is opaque white; clearing the whole canvas first lets the gaps between inset cells
        // show as white borders.
        paint.setColor(-1);
        canvas.drawPaint(paint);

        paint.setColor(0xff313131);
        CurveCell[] allCells = this.cells;
        int count = allCells.length;
        for (int index = 0; index < count; index++) {
            RectF rect = insetBounds(allCells[index]);
            // Values become pixels and are truncated, e.g. a 0.46 edge in a 120-pixel thumbnail
            // lands at 55.
            canvas.drawRect((int) (rect.left * ((float) width)), (int) (rect.top * ((float) height)), (int) (rect.right * ((float) width)), (int) (rect.bottom * ((float) height)), paint);
        }
    }

    /**
     * Shrinks each side by its line's radius, so a line at 0.5 with radius 0.04 leaves the left
     * cell ending at 0.46 and the right one starting at 0.54.
     */
    private RectF insetBounds(CurveCell cell) {
        bounds = new RectF();

        bounds.left = cell.firstPoint.value + cell.firstPoint.getRadius();
        bounds.top = cell.secondPoint.value + cell.secondPoint.getRadius();
        bounds.right = cell.thirdPoint.value - cell.thirdPoint.getRadius();
        bounds.bottom = cell.fourthPoint.value - cell.fourthPoint.getRadius();

        return bounds;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void draw() {
    }

    @Override
    public String getThumbPath() {
        return null;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }

    @Override
    public String[] getTexturePaths() {
        return new String[0];
    }

    @Override
    public void setViewSize(float width, float height) {
        setViewWidth(width);
        setViewHeight(height);
    }

    @Override
    public synchronized RectF getBounds(int i) {
        CurveCell cell = cells[i];
        bounds = new RectF();
        float fx = 1;
        float fy = 1;
        // scale the border thickness by the view's aspect ratio
        if(getViewHeight()!=0&&getViewWidth()!=0) {
            if(getViewWidth()>getViewHeight()){
                fx =  getViewHeight()/getViewWidth();
            } else {
                fy= getViewWidth()/getViewHeight();
            }
        }

        bounds.left = cell.firstPoint.value + fx*cell.firstPoint.getRadius();
        bounds.top = cell.secondPoint.value + fy*cell.secondPoint.getRadius();
        // right and bottom receive the width and height left after the near offset and far radius,
        // not the far edge: with fx 0.5, lines at 0 and 0.5 and radius 0.01, left is 0.005 and
        // right 0.49.
        bounds.right = cell.thirdPoint.value - bounds.left - fx*cell.thirdPoint.getRadius();
        bounds.bottom = cell.fourthPoint.value - bounds.top - fy*cell.fourthPoint.getRadius();


        return bounds;
    }

    @Override
    public String getShaderCode() {
        // A negative splitMode samples inputImageTextureSplit, zero leaves texel as it is, and a
        // positive mode lightens it, e.g. 0.5 becomes 0.5 * 0.4 + 0.6 = 0.8.
        return "if(splitMode<0){\n\t\ttexel = texture2D(inputImageTextureSplit, textureCoordinate).rgb;\n}else if(splitMode==0){\n\t//render camera\n}else{\n\ttexel=texel*0.4+ vec3(0.6,0.6,0.6);\n}\n";
    }

    protected void setNeighbors(ControlPoint point, ControlPoint start, ControlPoint end) {
        point.lower = start;
        point.upper = end;
    }

    /**
     * Stores lowerLimits; grid passes null for a line with no cell on its lower side, such as the
     * outer edge at 0.
     */
    protected void setNext(ControlPoint point, ControlPoint... other) {
        point.lowerLimits = other;
    }

    protected void setPrevious(ControlPoint point, ControlPoint... other) {
        point.upperLimits = other;
    }

    // Lays out the cells from a picture of the frame, top row first: letter 'a' + i covers the rectangle of cell i.
    // Each unbroken run of cell edges along a grid line becomes one split line; it spans the cells beside it and
    // is kept between their far sides, so dragging it resizes the cells on both of its sides.
    protected void grid(String... rows) {
        // nx comes from the first row only, so all rows must be the same length, and each letter
        // must fill a rectangle.
        int nx = rows[0].length(), ny = rows.length;
        List<ControlPoint> lines = new ArrayList<>();
        ControlPoint[][] xLines = new ControlPoint[nx + 1][ny], yLines = new ControlPoint[ny + 1][nx];
        for (int i = 0; i <= nx; i++) {
            for (int r = 0; r < ny; r++) {
                if (i == 0 || i == nx || rows[r].charAt(i - 1) != rows[r].charAt(i)) {
                    // A boundary continues the line from the row above when there is one, so rows
                    // "ab" and "ab" share a single line at 0.5 rather than two.
                    xLines[i][r] = r > 0 && xLines[i][r - 1] != null ? xLines[i][r - 1] : addLine(lines, (float) i / nx, false);
                }
            }
        }
        for (int j = 0; j <= ny; j++) {
            for (int c = 0; c < nx; c++) {
                if (j == 0 || j == ny || rows[j - 1].charAt(c) != rows[j].charAt(c)) {
                    // Row lines take 1 - j / ny, so the picture's top edge gets 1 and its bottom
                    // edge 0.
                    yLines[j][c] = c > 0 && yLines[j][c - 1] != null ? yLines[j][c - 1] : addLine(lines, 1f - (float) j / ny, true);
                }
            }
        }
        Map<ControlPoint, List<ControlPoint>> lower = new HashMap<>(), upper = new HashMap<>();
        for (int i = 0; i < cells.length; i++) {
            char letter = (char) ('a' + i);
            int top = 0;
            // Every letter up to the cell count must appear, or this scan runs past the last row
            // and throws.
            while (rows[top].indexOf(letter) < 0) {
                top++;
            }
            int bottom = top, left = rows[top].indexOf(letter), right = rows[top].lastIndexOf(letter) + 1;
            // The scan follows the letter down its left column; bottom ends one past the cell's
            // last row, as right ends one past its last column.
            while (bottom < ny && rows[bottom].charAt(left) == letter) {
                bottom++;
            }
            // Sides go left, bottom, right, top; the bottom side is yLines[bottom] because row
            // values fall as the index grows.
            CurveCell cell = cells[i] = new CurveCell(xLines[left][top], yLines[bottom][left], xLines[right][top], yLines[top][left]);
            // Left and bottom sides have the cell above their value, so they record its far side
            // as an upper limit; right and top sides record the near side as a lower limit.
            limit(upper, cell.firstPoint, cell.thirdPoint);
            limit(lower, cell.thirdPoint, cell.firstPoint);
            limit(upper, cell.secondPoint, cell.fourthPoint);
            limit(lower, cell.fourthPoint, cell.secondPoint);
            span(cell.firstPoint, cell.secondPoint, cell.fourthPoint);
            span(cell.thirdPoint, cell.secondPoint, cell.fourthPoint);
            span(cell.secondPoint, cell.firstPoint, cell.thirdPoint);
            span(cell.fourthPoint, cell.firstPoint, cell.thirdPoint);
        }
        for (ControlPoint line : lines) {
            setNext(line, lower.containsKey(line) ? lower.get(line).toArray(new ControlPoint[0]) : null);
            setPrevious(line, upper.containsKey(line) ? upper.get(line).toArray(new ControlPoint[0]) : null);
        }
        points = lines.toArray(new ControlPoint[0]);
    }

    private static ControlPoint addLine(List<ControlPoint> lines, float value, boolean vertical) {
        ControlPoint line = new ControlPoint(value, vertical);
        lines.add(line);
        return line;
    }

    private static void limit(Map<ControlPoint, List<ControlPoint>> limits, ControlPoint line, ControlPoint other) {
        if (!limits.containsKey(line)) {
            limits.put(line, new ArrayList<ControlPoint>());
        }
        limits.get(line).add(other);
    }

    // widens the line's extent to the cell's sides
    private void span(ControlPoint line, ControlPoint start, ControlPoint end) {
        setNeighbors(line, line.lower == null || start.value < line.lower.value ? start : line.lower,
                line.upper == null || end.value > line.upper.value ? end : line.upper);
    }

    /**
     * Copies the first array.length arguments; fewer arguments than slots throws.
     */
    protected void fillArray(ControlPoint[] array, ControlPoint... points) {
        for (int i = 0; i < array.length; i++) {
            array[i] = points[i];
        }
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getLevel() {
        return this.cells.length;
    }

    @Override
    public void setVariant(int variant) {
    }

    @Override
    public synchronized boolean containsPoint(float x, float y) {
        boolean contains = false;
        // Cleared first, so a touch that misses every line leaves nothing for applyTouchEvent to
        // move.
        this.activePoint = null;
        ControlPoint[] allPoints = this.points;
        int count = allPoints.length;
        int index = 0;
        while (index < count) {
            ControlPoint point = allPoints[index];
            if (!point.contains(x, y)) {
                index++;
            } else {
                this.activePoint = point;
                // Recorded so the drag is applied from the value at touch-down rather than added
                // to each step's result.
                this.startValue = this.activePoint.value;
                break;
            }
        }
        if (this.activePoint != null) {
            contains = true;
        }
        return contains;
    }

    @Override
    public synchronized boolean applyTouchEvent(DragEvent event, int shapeModelWidth, int shapeModelHeight) {
        if (this.activePoint != null) {
            // Drag pixels become fractions of the view, and y is subtracted because values run
            // upward; in a 1000-pixel-wide view, start 0.5 and deltaX 100 give 0.6, and both
            // candidates go to clamp.
            this.activePoint.clamp(this.startValue + (event.getDeltaX() / ((float) getViewWidth())), this.startValue - (event.getDeltaY() / ((float) getViewHeight())));
        }
        return true;
    }

    public int hitCell(float x, float y) {
        // cells are stored with a flipped vertical axis
        y =  1f-y;
        for (int i = 0; i < this.cells.length; i++) {
            RectF rect = cellBounds(this.cells[i]);
            // Strict comparisons, so a point exactly on a line falls in no cell; with no match the
            // result is -1.
            if (rect.left < x && rect.right > x &&rect.top < y && rect.bottom > y) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setStrokeScale(float scale) {
        // Gives every line the same radius, which sets the cell inset in drawing and the border
        // offset in getBounds; grid must already have built points.
        for (ControlPoint point : this.points) {
            point.setRadius(scale);
        }
    }

    @Override
    public Bitmap getBitmap() {
        // Built once; later changes to size or to the lines do not redraw it.
        if (this.cachedBitmap == null) {
            this.cachedBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(this.cachedBitmap);
            // draw the thumbnail with thicker borders, then restore the inset
            float tmpInset = this.inset;
            this.inset = 0.04f;
            setStrokeScale(this.inset);
            drawCells(canvas, this.size, this.size);
            this.inset = tmpInset;
            // Every radius becomes inset again, replacing any different scale set earlier through
            // setStrokeScale.
            setStrokeScale(this.inset);
            Matrix flip = new Matrix();
            // Flips vertically so row lines, which run upward, appear with value 1 at the top of
            // the image.
            flip.preScale(1.0f, -1.0f);
            Bitmap flippedBitmap = Bitmap.createBitmap(this.cachedBitmap, 0, 0, this.cachedBitmap.getWidth(), this.cachedBitmap.getHeight(), flip, true);
            // Recycles the unflipped bitmap only when createBitmap returned a new one, so the
            // bitmap kept in the cache is never recycled.
            if (this.cachedBitmap != flippedBitmap) {
                this.cachedBitmap.recycle();
            }
            this.cachedBitmap = flippedBitmap;
        }
        return this.cachedBitmap;
    }

    @Override
    public void setThumbSize(int thumbSize) {
        // Read only when getBitmap first builds the cache.
        this.size = thumbSize;
    }
}
