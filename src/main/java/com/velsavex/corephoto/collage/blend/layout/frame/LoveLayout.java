/*
 * Builds a fourteen-cell frame by hand from seventeen ControlPoints, eleven flagged true and six
 * false, each with a fraction from 0 to 1. setNeighbors pairs each point with two opposite-flag
 * points or START_POINT/END_POINT, lower first, and those pairs agree with the cells that use the
 * point. setPrevious links a point to same-flag points with larger fractions and setNext to
 * smaller ones. Each CurveCell takes a false point, a true point, a second false point, then a
 * second true point, the lower of each pair first.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class LoveLayout extends CurveGridBase {
    public LoveLayout() {
        super(14);
        // Seventeen slots, one for each point handed to fillArray below; super(14) matches the
        // fourteen cells assigned at the end.
        this.points = new ControlPoint[17];

        ControlPoint start = new ControlPoint(0.0F, true);
        // second and thirdShadow share 0.2 but stay separate points: second's neighbors run from
        // START_POINT to secondVertical (0.3) and thirdShadow's from fifthVertical (0.7) to
        // END_POINT, while the 0.3–0.7 range breaks at fourth's 0.27 instead.
        ControlPoint second = new ControlPoint(0.2F, true);
        ControlPoint thirdShadow = new ControlPoint(0.2F, true);

        ControlPoint fourth = new ControlPoint(0.27F, true);
        ControlPoint fifth = new ControlPoint(0.54F, true);
        // sixth and seventh share 0.6 in the same way, one for 0–0.3 and one for 0.7–1; the
        // 0.3–0.7 range uses fifth (0.54) and eighth (0.73).
        ControlPoint sixth = new ControlPoint(0.6F, true);

        ControlPoint seventh = new ControlPoint(0.6F, true);
        ControlPoint eighth = new ControlPoint(0.73F, true);
        // tenthShadow and ninth both sit at 0.8, tenthShadow for 0–0.3 and ninth for 0.7–1.
        ControlPoint tenthShadow = new ControlPoint(0.8F, true);

        ControlPoint ninth = new ControlPoint(0.8F, true);
        ControlPoint tenth = new ControlPoint(1.0F, true);

        ControlPoint firstVertical = new ControlPoint(0.0F, false);
        ControlPoint secondVertical = new ControlPoint(0.3F, false);
        // thirdVertical and fourVertical share 0.5: thirdVertical lies between start and fourth
        // (0–0.27), fourVertical between eighth and tenth (0.73–1), so cells 5 and 8 run unbroken
        // from 0.3 to 0.7.
        ControlPoint thirdVertical = new ControlPoint(0.5F, false);
        ControlPoint fourVertical = new ControlPoint(0.5F, false);
        ControlPoint fifthVertical = new ControlPoint(0.7F, false);
        ControlPoint sixthVertical = new ControlPoint(1.0F, false);

        fillArray(this.points, start, second, thirdShadow, fourth, fifth, sixth, seventh, eighth, tenthShadow, ninth, tenth, firstVertical, secondVertical, thirdVertical, fourVertical, fifthVertical, sixthVertical);

        // start's previous list names second, thirdShadow and fourth, the far side of cells 0 to
        // 3.
        setNeighbors(start, START_POINT, END_POINT);
        setPrevious(start, second, thirdShadow, fourth);

        setNeighbors(second, START_POINT, secondVertical);
        setPrevious(second, sixth);
        setNext(second, start);

        setNeighbors(thirdShadow, fifthVertical, END_POINT);
        setPrevious(thirdShadow, seventh);
        setNext(thirdShadow, start);

        setNeighbors(fourth, secondVertical, fifthVertical);
        setPrevious(fourth, fifth);
        setNext(fourth, start);

        setNeighbors(fifth, secondVertical, fifthVertical);
        setPrevious(fifth, eighth);
        setNext(fifth, fourth);

        setNeighbors(sixth, START_POINT, secondVertical);
        setPrevious(sixth, tenthShadow);
        setNext(sixth, second);

        setNeighbors(seventh, fifthVertical, END_POINT);
        setPrevious(seventh, ninth);
        setNext(seventh, thirdShadow);

        setNeighbors(eighth, secondVertical, fifthVertical);
        setPrevious(eighth, tenth);
        setNext(eighth, fifth);

        setNeighbors(tenthShadow, START_POINT, secondVertical);
        setPrevious(tenthShadow, tenth);
        setNext(tenthShadow, sixth);

        setNeighbors(ninth, fifthVertical, sixthVertical);
        setPrevious(ninth, tenth);
        setNext(ninth, seventh);

        setNeighbors(tenth, START_POINT, END_POINT);
        // tenth's next list names tenthShadow, eighth and ninth, the near side of cells 10 to 13.
        setNext(tenth, tenthShadow, eighth, ninth);

        setNeighbors(firstVertical, START_POINT, END_POINT);
        setPrevious(firstVertical, secondVertical);

        setNeighbors(secondVertical, START_POINT, END_POINT);
        // secondVertical precedes both 0.5 points and fifthVertical follows both, since
        // thirdVertical divides the 0.3–0.7 range only near start and fourVertical only near
        // tenth.
        setPrevious(secondVertical, thirdVertical, fourVertical);
        setNext(secondVertical, firstVertical);

        setNeighbors(thirdVertical, start, fourth);
        setPrevious(thirdVertical, fifthVertical);
        setNext(thirdVertical, secondVertical);

        setNeighbors(fourVertical, eighth, tenth);
        setPrevious(fourVertical, fifthVertical);
        setNext(fourVertical, secondVertical);

        setNeighbors(fifthVertical, START_POINT, END_POINT);
        setPrevious(fifthVertical, sixthVertical);
        setNext(fifthVertical, fourVertical, thirdVertical);

        setNeighbors(sixthVertical, START_POINT, END_POINT);
        setNext(sixthVertical, fifthVertical);


        // Cells 0 to 3 all start at start (0): cell 0 spans false 0–0.3 by true 0–0.2, cells 1 and
        // 2 split 0.3–0.7 at 0.5 down to 0.27, cell 3 spans 0.7–1 down to 0.2.
        this.cells[0] = new CurveCell(firstVertical, start, secondVertical, second);
        this.cells[1] = new CurveCell(secondVertical, start, thirdVertical, fourth);
        this.cells[2] = new CurveCell(thirdVertical, start, fifthVertical, fourth);
        this.cells[3] = new CurveCell(fifthVertical, start, sixthVertical, thirdShadow);
        // Cells 4 to 9 use three false ranges: the outer ones step 0.2, 0.6, 0.8 and the 0.3–0.7
        // one steps 0.27, 0.54, 0.73.
        this.cells[4] = new CurveCell(firstVertical, second, secondVertical, sixth);
        this.cells[5] = new CurveCell(secondVertical, fourth, fifthVertical, fifth);
        this.cells[6] = new CurveCell(fifthVertical, thirdShadow, sixthVertical, seventh);
        this.cells[7] = new CurveCell(firstVertical, sixth, secondVertical, tenthShadow);
        this.cells[8] = new CurveCell(secondVertical, fifth, fifthVertical, eighth);
        this.cells[9] = new CurveCell(fifthVertical, seventh, sixthVertical, ninth);
        // Cells 10 to 13 all end at tenth (1.0), with cells 11 and 12 splitting 0.3–0.7 at
        // fourVertical's 0.5.
        this.cells[10] = new CurveCell(firstVertical, tenthShadow, secondVertical, tenth);
        this.cells[11] = new CurveCell(secondVertical, eighth, fourVertical, tenth);
        this.cells[12] = new CurveCell(fourVertical, eighth, fifthVertical, tenth);
        this.cells[13] = new CurveCell(fifthVertical, ninth, sixthVertical, tenth);
    }

}
