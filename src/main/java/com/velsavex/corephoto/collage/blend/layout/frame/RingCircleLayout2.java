/*
 * Builds a ten-cell frame by hand on fractions 0, 0.25, 0.5, 0.75 and 1, five true-flagged and
 * five false points chained in value order by setPrevious and setNext. Only r3, c2 and c4 have
 * short neighbor spans, 0.25 to 0.75, so cells 3, 4, 6 and 7 form an inner 2x2 block inside a ring
 * of six larger cells.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class RingCircleLayout2 extends CurveGridBase {

    public RingCircleLayout2() {

        super(10);
        // Ten slots for the ten points passed to fillArray; super(10) matches cells 0 to 9.
        points = new ControlPoint[10];

        ControlPoint r1 = new ControlPoint(0, true);
        ControlPoint r2 = new ControlPoint(0.25f, true);
        ControlPoint r3 = new ControlPoint(0.5f, true);
        ControlPoint r4 = new ControlPoint(0.75f, true);
        ControlPoint r5 = new ControlPoint(1f, true);

        ControlPoint c1 = new ControlPoint(0, false);
        ControlPoint c2 = new ControlPoint(0.25f, false);
        ControlPoint c3 = new ControlPoint(0.5f, false);
        ControlPoint c4 = new ControlPoint(0.75f, false);
        ControlPoint c5 = new ControlPoint(1f, false);

        fillArray(points, r1, r2, r3, r4, r5, c1, c2, c3, c4, c5);

        setNeighbors(r1, START_POINT, END_POINT);
        setPrevious(r1, r2);

        setNeighbors(r2, START_POINT, END_POINT);
        setPrevious(r2, r3);
        setNext(r2, r1);

        // r3 (0.5) reaches only from c2 to c4, dividing the inner block while cells 2 and 5 run
        // unbroken from r2 to r4.
        setNeighbors(r3, c2, c4);
        setPrevious(r3, r4);
        setNext(r3, r2);

        setNeighbors(r4, START_POINT, END_POINT);
        setPrevious(r4, r5);
        setNext(r4, r3);

        setNeighbors(r5, START_POINT, END_POINT);
        setNext(r5, r4);

        setNeighbors(c1, START_POINT, END_POINT);
        setPrevious(c1, c2);

        // c2 and c4 reach only from r2 to r4, so cells 0, 1, 8 and 9 divide only at c3.
        setNeighbors(c2, r2, r4);
        setPrevious(c2, c3);
        setNext(c2, c1);

        setNeighbors(c3, START_POINT, END_POINT);
        setPrevious(c3, c4);
        setNext(c3, c2);

        setNeighbors(c4, r2, r4);
        setPrevious(c4, c5);
        setNext(c4, c3);

        setNeighbors(c5, START_POINT, END_POINT);
        setNext(c5, c4);

        // Cells 0 and 1 cover true 0–0.25 in two halves split at c3; cells 8 and 9 do the same for
        // 0.75–1.
        cells[0] = new CurveCell(c1, r1, c3, r2);
        cells[1] = new CurveCell(c3, r1, c5, r2);
        // Cells 2 and 5 are the tall side cells from 0.25 to 0.75, and cells 3, 4, 6 and 7 fill
        // the inner block.
        cells[2] = new CurveCell(c1, r2, c2, r4);
        cells[3] = new CurveCell(c2, r2, c3, r3);
        cells[4] = new CurveCell(c3, r2, c4, r3);
        cells[5] = new CurveCell(c4, r2, c5, r4);
        cells[6] = new CurveCell(c2, r3, c3, r4);
        cells[7] = new CurveCell(c3, r3, c4, r4);
        cells[8] = new CurveCell(c1, r4, c3, r5);
        cells[9] = new CurveCell(c3, r4, c5, r5);
    }
}
