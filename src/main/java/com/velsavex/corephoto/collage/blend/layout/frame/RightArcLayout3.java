/*
 * Builds a ten-cell frame by hand where every point bounds a single stretch, so fractions repeat:
 * three true points at 0 and three at 1, two false at 0 and four at 1. False range 0–0.333 holds
 * two tall cells split at true 0.5, and 0.333–1 holds eight cells, two false bands split at 0.666
 * by four true bands (0, 0.25, 0.5, 0.75, 1). setPrevious names larger same-flag points across
 * adjacent cells and setNext smaller ones.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RightArcLayout3 extends CurveGridBase {

    public RightArcLayout3() {

        super(10);
        // Nineteen slots for nine true and ten false points; super(10) matches cells 0 to 9.
        points = new ControlPoint[19];
        ControlPoint r1 = new ControlPoint(0, true);
        ControlPoint r2 = new ControlPoint(0, true);
        ControlPoint r3 = new ControlPoint(0, true);
        ControlPoint r4 = new ControlPoint(0.25f, true);
        ControlPoint r5 = new ControlPoint(0.5f, true);
        ControlPoint r6 = new ControlPoint(0.75f, true);
        ControlPoint r7 = new ControlPoint(1f, true);
        ControlPoint r8 = new ControlPoint(1f, true);
        ControlPoint r9 = new ControlPoint(1f, true);

        ControlPoint c1 = new ControlPoint(0, false);
        ControlPoint c2 = new ControlPoint(0, false);
        ControlPoint c3 = new ControlPoint(0.333f, false);
        ControlPoint c4 = new ControlPoint(0.333f, false);
        ControlPoint c5 = new ControlPoint(0.666f, false);
        ControlPoint c6 = new ControlPoint(0.666f, false);
        ControlPoint c7 = new ControlPoint(1f, false);
        ControlPoint c8 = new ControlPoint(1f, false);
        ControlPoint c9 = new ControlPoint(1f, false);
        ControlPoint c10 = new ControlPoint(1f, false);

        // r1, r2 and r3 all sit at 0 covering 0–0.333, 0.333–0.666 and 0.666–1; r1 links to r5
        // (0.5) because cell 0 spans 0 to 0.5, while r2 and r3 link to r4.
        setNeighbors(r1, c1, c3);
        setPrevious(r1, r5);

        setNeighbors(r2, c3, c5);
        setPrevious(r2, r4);

        setNeighbors(r3, c5, c7);
        setPrevious(r3, r4);

        // r4 (0.25) runs from c3 (0.333) to END_POINT, so only the eight-cell part divides at it;
        // r6 (0.75) does the same.
        setNeighbors(r4, c3, END_POINT);
        setPrevious(r4, r5);
        setNext(r4, r2, r3);

        setNeighbors(r5, START_POINT, END_POINT);
        // r5 (0.5) precedes r6, which closes cells 6 and 8, and r7, which closes the tall cell 1.
        setPrevious(r5, r6, r7);
        setNext(r5, r4, r1);

        setNeighbors(r6, c4, END_POINT);
        setPrevious(r6, r8, r9);
        setNext(r6, r5);

        setNeighbors(r7, c2, c4);
        setNext(r7, r5);

        setNeighbors(r8, c4, c6);
        setNext(r8, r6);

        setNeighbors(r9, c6, c10);
        setNext(r9, r6);

        // c1 and c2 both sit at 0, c1 for true 0–0.5 and c2 for 0.5–1, closing the tall cells 0
        // and 1.
        setNeighbors(c1, r1, r5);
        setPrevious(c1, c3);

        setNeighbors(c2, r5, r7);
        setPrevious(c2, c4);

        // c3/c4 at 0.333 and c5/c6 at 0.666 split at r5, the first of each pair covering true
        // 0–0.5 and the second 0.5–1.
        setNeighbors(c3, START_POINT, r5);
        setPrevious(c3, c5);
        setNext(c3, c1);

        setNeighbors(c4, r5, END_POINT);
        setPrevious(c4, c6);
        setNext(c4, c2);

        setNeighbors(c5, START_POINT, r5);
        // c5 precedes c7 and c8, and c6 precedes c9 and c10, the four points at 1 that each close
        // one quarter band: c7 0–0.25, c8 0.25–0.5, c9 0.5–0.75, c10 0.75–1.
        setPrevious(c5, c7, c8);
        setNext(c5, c3);

        setNeighbors(c6, r5, END_POINT);
        setPrevious(c6, c9, c10);
        setNext(c6, c4);

        setNeighbors(c7, r3, r4);
        setNext(c7, c5);

        setNeighbors(c8, r4, r5);
        setNext(c8, c5);

        setNeighbors(c9, r5, r6);
        setNext(c9, c6);

        setNeighbors(c10, r6, r9);
        setNext(c10, c6);
        fillArray(points, r1, r2, r3, r4, r5, r6, r7, r8, r9, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10);
        // Cells 0 and 1 are the tall cells of false 0–0.333; cells 2 to 5 cover true 0–0.5 and 6
        // to 9 cover 0.5–1, each taking the 0.333–0.666 pair before the 0.666–1 pair.
        cells[0] = new CurveCell(c1, r1, c3, r5);
        cells[1] = new CurveCell(c2, r5, c4, r7);
        cells[2] = new CurveCell(c3, r2, c5, r4);
        cells[3] = new CurveCell(c3, r4, c5, r5);
        cells[4] = new CurveCell(c5, r3, c7, r4);
        cells[5] = new CurveCell(c5, r4, c8, r5);
        cells[6] = new CurveCell(c4, r5, c6, r6);
        cells[7] = new CurveCell(c4, r6, c6, r8);
        cells[8] = new CurveCell(c6, r5, c9, r6);
        cells[9] = new CurveCell(c6, r6, c10, r9);
    }
}
