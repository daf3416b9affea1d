/*
 * Builds fourteen cells by hand from seventeen control points rather than from a letter grid. Four
 * points flagged false, at 0, 0.333, 0.666 and 1, bound three columns. The points flagged true cut
 * those columns: the left and right columns at every 0.2 into five cells each, and the middle
 * column at every 0.25 into four. Each point is linked to its neighbours in its column, and then
 * each cell is built from two bounds and two cuts.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class VerticalDivisionLayout extends CurveGridBase {
    public VerticalDivisionLayout() {
        super(14);
        // Seventeen slots, one for each point passed to fillArray below, so adding a point means
        // changing both.
        this.points = new ControlPoint[17];

        ControlPoint start = new ControlPoint(0.0f, true);
        ControlPoint second = new ControlPoint(0.2f, true);
        // thirdShadow repeats second's 0.2 as a separate object for the right column, just as
        // sixth, tenthShadow and eleventhShadow repeat 0.4, 0.6 and 0.8; start and eleventh are
        // shared by all three columns.
        ControlPoint thirdShadow = new ControlPoint(0.2f, true);

        ControlPoint fourth = new ControlPoint(0.25f, true);
        ControlPoint fifth = new ControlPoint(0.4f, true);
        ControlPoint sixth = new ControlPoint(0.4f, true);

        ControlPoint seventh = new ControlPoint(0.5f, true);
        ControlPoint eighth = new ControlPoint(0.6f, true);
        ControlPoint tenthShadow = new ControlPoint(0.6f, true);

        ControlPoint ninth = new ControlPoint(0.75f, true);
        ControlPoint tenth = new ControlPoint(0.8f, true);
        ControlPoint eleventhShadow = new ControlPoint(0.8f, true);

        ControlPoint eleventh = new ControlPoint(1.0f, true);

        ControlPoint firstVertical = new ControlPoint(0.0f, false);
        ControlPoint secondVertical = new ControlPoint(0.333f, false);
        ControlPoint thirdVertical = new ControlPoint(0.666f, false);
        ControlPoint fourVertical = new ControlPoint(1.0f, false);

        fillArray(this.points, start, second, thirdShadow, fourth, fifth, sixth, seventh, eighth, tenthShadow, ninth, tenth, eleventhShadow, eleventh, firstVertical, secondVertical, thirdVertical, fourVertical);


        // setPrevious links a point to the next higher cut in its column and setNext links it to
        // the next lower cut, so start gets one previous point per column and eleventh gets one
        // next point per column.
        setNeighbors(start, START_POINT, END_POINT);
        setPrevious(start, second, thirdShadow, fourth);

        setNeighbors(second, START_POINT, secondVertical);
        setPrevious(second, fifth);
        setNext(second, start);

        setNeighbors(thirdShadow, thirdVertical, END_POINT);
        setPrevious(thirdShadow, sixth);
        setNext(thirdShadow, start);

        setNeighbors(fourth, secondVertical, thirdVertical);
        setPrevious(fourth, seventh);
        setNext(fourth, start);

        setNeighbors(fifth, START_POINT, secondVertical);
        setPrevious(fifth, eighth);
        setNext(fifth, second);

        setNeighbors(sixth, thirdVertical, END_POINT);
        setPrevious(sixth, tenthShadow);
        setNext(sixth, thirdShadow);

        setNeighbors(seventh, secondVertical, thirdVertical);
        setPrevious(seventh, ninth);
        setNext(seventh, fourth);

        setNeighbors(eighth, firstVertical, secondVertical);
        setPrevious(eighth, tenth);
        setNext(eighth, fifth);

        setNeighbors(tenthShadow, thirdVertical, END_POINT);
        setPrevious(tenthShadow, eleventhShadow);
        setNext(tenthShadow, sixth);

        setNeighbors(ninth, secondVertical, thirdVertical);
        setPrevious(ninth, eleventh);
        setNext(ninth, seventh);

        setNeighbors(tenth, START_POINT, secondVertical);
        setPrevious(tenth, eleventh);
        setNext(tenth, eighth);

        setNeighbors(eleventhShadow, thirdVertical, END_POINT);
        setPrevious(eleventhShadow, eleventh);
        setNext(eleventhShadow, tenthShadow);

        setNeighbors(eleventh, START_POINT, END_POINT);
        setNext(eleventh, ninth, tenth, eleventhShadow);

        // The false-flagged points are chained the same way, from firstVertical at 0 up to
        // fourVertical at 1.
        setNeighbors(fourVertical, START_POINT, END_POINT);
        setNext(fourVertical, thirdVertical);

        setNeighbors(firstVertical, START_POINT, END_POINT);
        setPrevious(firstVertical, secondVertical);

        setNeighbors(thirdVertical, START_POINT, END_POINT);
        setPrevious(thirdVertical, fourVertical);
        setNext(thirdVertical, secondVertical);

        setNeighbors(secondVertical, START_POINT, END_POINT);
        setPrevious(secondVertical, thirdVertical);
        setNext(secondVertical, firstVertical);

        // The arguments run left bound, smaller cut, right bound, larger cut, so cells[0] spans 0
        // to 0.333 across and 0 to 0.2 along. The first nine cells go row by row across the three
        // columns.
        this.cells[0] = new CurveCell(firstVertical, start, secondVertical, second);
        this.cells[1] = new CurveCell(secondVertical, start, thirdVertical, fourth);
        this.cells[2] = new CurveCell(thirdVertical, start, fourVertical, thirdShadow);
        this.cells[3] = new CurveCell(firstVertical, second, secondVertical, fifth);
        this.cells[4] = new CurveCell(secondVertical, fourth, thirdVertical, seventh);
        this.cells[5] = new CurveCell(thirdVertical, thirdShadow, fourVertical, sixth);
        this.cells[6] = new CurveCell(firstVertical, fifth, secondVertical, eighth);
        this.cells[7] = new CurveCell(secondVertical, seventh, thirdVertical, ninth);
        this.cells[8] = new CurveCell(thirdVertical, sixth, fourVertical, tenthShadow);
        this.cells[9] = new CurveCell(firstVertical, eighth, secondVertical, tenth);

        // The left column ends with a cell from 0.8 to 1 and the middle column with one from 0.75
        // to 1.
        this.cells[10] = new CurveCell(firstVertical, tenth, secondVertical, eleventh);
        this.cells[11] = new CurveCell(secondVertical, ninth, thirdVertical, eleventh);

        // The right column ends with cells from 0.6 to 0.8 and from 0.8 to 1, filling the last two
        // of the fourteen slots.
        this.cells[12] = new CurveCell(thirdVertical, tenthShadow, fourVertical, eleventhShadow);
        this.cells[13] = new CurveCell(thirdVertical, eleventhShadow, fourVertical, eleventh);
    }
}
