/*
 * Checks collage frame layouts in normalised 0..1 coordinates. Every layout listed for stages 1 to
 * 15 must report its stage as its level and give that many cells inside the unit square. The
 * cells' areas must sum to 1, and no point of a 64x64 sample grid may fall outside every cell. A
 * second test drags the split of a three-cell layout and checks that the cells on both sides
 * follow it and that a long drag stops short of the edge.
 */
package com.velsavex.corephoto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleHLeftLayout;
import com.velsavex.corephoto.touch.DragEvent;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameLayoutsTest {

    // The collage editor gives a stage's layouts one photo per cell: as many cells as the stage, tiling the frame.
    @Test
    public void eachStageLayoutTilesTheFrameWithItsStageCount() {
        for (int stage = 1; stage <= 15; stage++) {
            for (Object item : EffectListBuilder.effectsForStage(stage)) {
                // The cast fails if a stage's list contains anything other than a CurveGridBase.
                CurveGridBase layout = (CurveGridBase) item;
                String name = layout.getClass().getSimpleName();
                assertEquals(name, stage, layout.getLevel());
                // The stroke scale is zeroed before the bounds are read, because the exact area
                // sum below relies on strokes taking no room.
                layout.setStrokeScale(0);
                float area = 0;
                for (int i = 0; i < stage; i++) {
                    RectF cell = layout.getBounds(i); // left, top, width, height
                    // Since right and bottom hold width and height, the edge check adds them to
                    // left and top, allowing 0.0001 of slack for float rounding.
                    assertTrue(name + " cell " + i, cell.left >= 0 && cell.top >= 0 && cell.right > 0 && cell.bottom > 0
                            && cell.left + cell.right <= 1.0001f && cell.top + cell.bottom <= 1.0001f);
                    area += cell.right * cell.bottom;
                }
                // A total area of 1, together with full coverage of the sample grid below, means
                // the cells tile the frame without overlapping.
                assertEquals(name, 1f, area, 0.001f);
                for (int y = 0; y < 64; y++) {
                    for (int x = 0; x < 64; x++) {
                        // Each sample sits 0.37 of a step into its grid square, so it never lands
                        // exactly on a boundary at a multiple of 1/64.
                        assertTrue(name + " uncovered", layout.hitCell((x + 0.37f) / 64, (y + 0.37f) / 64) >= 0);
                    }
                }
            }
        }
    }

    // Left cell | two stacked right cells: the split line moves all three, and stops short of the far sides.
    @Test
    public void draggingASplitLineResizesTheCellsOnBothSides() {
        CurveGridBase layout = new TwoCircleHLeftLayout();
        layout.setViewSize(100, 100);
        layout.setStrokeScale(0);
        assertTrue(layout.containsPoint(0.5f, 0.3f));
        // A drag of 10 on a 100-wide view moves the split by 10 / 100 = 0.1, from 0.5 to 0.6. The
        // left cell's width and the left edges of both right cells all become 0.6.
        layout.applyTouchEvent(drag(10), 0, 0);
        assertEquals(0.6f, layout.getBounds(0).right, 0.001f);
        assertEquals(0.6f, layout.getBounds(1).left, 0.001f);
        assertEquals(0.6f, layout.getBounds(2).left, 0.001f);
        // The point (0.8, 0.8) lies right of the split and in the lower half, which is cell 2.
        assertEquals(2, layout.hitCell(0.8f, 0.8f));
        layout.applyTouchEvent(drag(90), 0, 0);
        // A further drag of 90 would carry the split past the right edge, but the right cells must
        // keep more than 0.05 of width.
        assertTrue(layout.getBounds(1).right > 0.05f);
    }

    private static DragEvent drag(float dx) {
        DragEvent event = new DragEvent();
        event.set(dx, 0, false, 1, false, 1, 1, false, 0);
        return event;
    }
}
