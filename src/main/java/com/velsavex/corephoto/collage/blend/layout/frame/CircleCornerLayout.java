/*
 * Defines one cell framed by row lines at 0 and 1 and column lines at 0 and 1. Each line names the
 * two opposite lines as its neighbors instead of START_POINT and END_POINT.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class CircleCornerLayout extends CurveGridBase {
    public CircleCornerLayout() {
        super(1);
        points = new ControlPoint[4];
        ControlPoint r1 = new ControlPoint(0, true);
        ControlPoint r2 = new ControlPoint(1f, true);
        ControlPoint c1 = new ControlPoint(0, false);
        ControlPoint c2 = new ControlPoint(1f, false);
        setNeighbors(r1, c1, c2);
        setPrevious(r1, r2);

        setNeighbors(r2, c1, c2);
        setNext(r2, r1);

        setNeighbors(c1, r1, r2);
        setPrevious(c1, c2);

        setNeighbors(c2, r1, r2);
        setNext(c2, c1);

        fillArray(points, c1, c2, r1, r2);

        // cells[0] is the only cell, matching the 1 passed to super.
        cells[0] = new CurveCell(c1, r1, c2, r2);
    }
}
