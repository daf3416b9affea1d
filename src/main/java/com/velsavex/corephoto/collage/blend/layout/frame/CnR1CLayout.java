/*
 * Builds eleven cells by hand in three horizontal bands split at rows 0.333 and 0.666. Each column
 * position is created as three separate lines, one per band, and the top and bottom edges as three
 * separate segments, so each band can be divided on its own. setNeighbors gives each line the span
 * it covers, and setPrevious and setNext link it to the adjacent line across that span.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CnR1CLayout extends CurveGridBase {
    public CnR1CLayout() {

        super(11);
        // There are 22 points: ten row lines r1–r10 and twelve column lines c1–c12, all stored by
        // fillArray.
        points = new ControlPoint[22];
        ControlPoint r1 = new ControlPoint(0, true);
        ControlPoint r2 = new ControlPoint(0, true);
        ControlPoint r3 = new ControlPoint(0, true);
        ControlPoint r4 = new ControlPoint(0.167f, true);
        ControlPoint r5 = new ControlPoint(0.333f, true);
        ControlPoint r6 = new ControlPoint(0.666f, true);
        ControlPoint r7 = new ControlPoint(0.833f, true);
        ControlPoint r8 = new ControlPoint(1f, true);
        ControlPoint r9 = new ControlPoint(1f, true);
        ControlPoint r10 = new ControlPoint(1f, true);

        ControlPoint c1 = new ControlPoint(0, false);
        ControlPoint c2 = new ControlPoint(0, false);
        ControlPoint c3 = new ControlPoint(0, false);
        ControlPoint c4 = new ControlPoint(0.333f, false);
        ControlPoint c5 = new ControlPoint(0.333f, false);
        ControlPoint c6 = new ControlPoint(0.333f, false);
        ControlPoint c7 = new ControlPoint(0.666f, false);
        ControlPoint c8 = new ControlPoint(0.666f, false);
        ControlPoint c9 = new ControlPoint(0.666f, false);
        ControlPoint c10 = new ControlPoint(1f, false);
        ControlPoint c11 = new ControlPoint(1f, false);
        ControlPoint c12 = new ControlPoint(1f, false);

        // r1 covers only c1–c4 and links straight to r5, because the split line r4 lies only under
        // the middle column.
        setNeighbors(r1, c1, c4);
        setPrevious(r1, r5);

        setNeighbors(r2, c4, c7);
        setPrevious(r2, r4);

        setNeighbors(r3, c7, c10);
        setPrevious(r3, r5);

        // r4 at 0.167 splits the top of the middle column (c4–c7) into cells[1] and cells[2].
        setNeighbors(r4, c4, c7);
        setPrevious(r4, r5);
        setNext(r4, r2);

        // r5 and r6 run the full width, so the middle band is one strip cut only by c2, c5, c8 and
        // c11.
        setNeighbors(r5, START_POINT, END_POINT);
        setPrevious(r5, r6);
        setNext(r5, r4);

        setNeighbors(r6, START_POINT, END_POINT);
        setPrevious(r6, r7);
        setNext(r6, r5);

        // r7 at 0.833 does the same for the bottom middle column, between c6 and c9.
        setNeighbors(r7, c6, c9);
        setPrevious(r7, r9);
        setNext(r7, r6);

        setNeighbors(r8, c3, c6);
        setNext(r8, r6);

        setNeighbors(r9, c6, c9);
        setNext(r9, r7);

        setNeighbors(r10, c9, c12);
        setNext(r10, r6);

        setNeighbors(c1, r1, r5);
        setPrevious(c1, c4);

        setNeighbors(c2, r5, r6);
        setPrevious(c2, c5);

        setNeighbors(c3, r6, r8);
        setPrevious(c3, c6);

        setNeighbors(c4, START_POINT, r5);
        setPrevious(c4, c7);
        setNext(c4, c1);

        setNeighbors(c5, r5, r6);
        setPrevious(c5, c8);
        setNext(c5, c2);

        setNeighbors(c6, r6, END_POINT);
        setPrevious(c6, c9);
        setNext(c6, c3);

        setNeighbors(c7, START_POINT, r5);
        setPrevious(c7, c10);
        setNext(c7, c4);

        setNeighbors(c8, r5, r6);
        setPrevious(c8, c11);
        setNext(c8, c5);

        setNeighbors(c9, r6, END_POINT);
        setPrevious(c9, c12);
        setNext(c9, c6);

        setNeighbors(c10, r3, r5);
        setNext(c10, c7);

        setNeighbors(c11, r5, r6);
        setNext(c11, c8);

        setNeighbors(c12, r6, r10);
        setNext(c12, c9);

        fillArray(points, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12);

        // This is the top band. For example, cells[1] covers x 0.333–0.666 and y 0–0.167, and
        // cells[3] is the right block from 0.666 to 1.
        cells[0] = new CurveCell(c1, r1, c4, r5);
        cells[1] = new CurveCell(c4, r2, c7, r4);
        cells[2] = new CurveCell(c4, r4, c7, r5);
        cells[3] = new CurveCell(c7, r3, c10, r5);
        // The middle band has three cells between r5 and r6, split at 0.333 and 0.666.
        cells[4] = new CurveCell(c2, r5, c5, r6);
        cells[5] = new CurveCell(c5, r5, c8, r6);
        cells[6] = new CurveCell(c8, r5, c11, r6);
        // The bottom band mirrors the top: cells[8] and cells[9] split the middle column at r7
        // (0.833).
        cells[7] = new CurveCell(c3, r6, c6, r8);
        cells[8] = new CurveCell(c6, r6, c9, r7);
        cells[9] = new CurveCell(c6, r7, c9, r9);
        cells[10] = new CurveCell(c9, r6, c12, r10);
    }
}
