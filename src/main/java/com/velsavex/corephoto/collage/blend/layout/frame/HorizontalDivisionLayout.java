/*
 * Builds fourteen cells by hand in four horizontal bands, 0–0.25, 0.25–about 0.5, to 0.75, and
 * 0.75–1. The boundary under the second band is stepped: 0.5 at both sides and 0.55 in the middle.
 * Column lines start and stop at different bands, so each band splits the width differently.
 * setNeighbors records each line's span, and setPrevious and setNext take several lines where a
 * line faces the stepped boundary.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class HorizontalDivisionLayout extends CurveGridBase {
    public HorizontalDivisionLayout() {
        super(14);
        // Seven row lines plus seven column lines fill the 14 point slots.
        this.points = new ControlPoint[14];

        ControlPoint start = new ControlPoint(0.0f, true);
        ControlPoint second = new ControlPoint(0.25f, true);
        // thirdHi and fourth share y = 0.5 but are separate segments: thirdHi covers x 0–0.25 and
        // fourth covers x 0.75–1, while fifthMid at 0.55 covers 0.25–0.75 between them.
        ControlPoint thirdHi = new ControlPoint(0.5f, true);

        ControlPoint fourth = new ControlPoint(0.5f, true);
        ControlPoint fifthMid = new ControlPoint(0.55f, true);
        ControlPoint sixthShadow = new ControlPoint(0.75f, true);

        ControlPoint ninth = new ControlPoint(1.0f, true);

        ControlPoint firstVertical = new ControlPoint(0.0f, false);
        ControlPoint secondVertical = new ControlPoint(0.25f, false);
        ControlPoint thirdVertical = new ControlPoint(0.375f, false);
        ControlPoint fourVertical = new ControlPoint(0.45f, false);
        ControlPoint fifthVertical = new ControlPoint(0.625f, false);
        ControlPoint sixthVertical = new ControlPoint(0.75f, false);
        ControlPoint seventhVertical = new ControlPoint(1.0f, false);

        fillArray(this.points, start, second, thirdHi, fourth, fifthMid, sixthShadow, ninth, firstVertical, secondVertical, thirdVertical, fourVertical, fifthVertical, sixthVertical, seventhVertical);


        setNeighbors(start, START_POINT, END_POINT);
        setPrevious(start, second);

        setNeighbors(second, START_POINT, END_POINT);
        // The row line at 0.25 faces all three segments of the stepped boundary, so it lists all
        // three as previous.
        setPrevious(second, thirdHi, fourth , fifthMid);
        setNext(second, start);

        setNeighbors(thirdHi, START_POINT, secondVertical);
        setPrevious(thirdHi, sixthShadow);
        setNext(thirdHi, second);

        setNeighbors(fourth, sixthVertical, END_POINT);
        setPrevious(fourth, sixthShadow);
        setNext(fourth, second);

        setNeighbors(fifthMid, secondVertical, sixthVertical);
        setPrevious(fifthMid, sixthShadow);
        setNext(fifthMid, second);

        setNeighbors(sixthShadow, START_POINT, END_POINT);
        setPrevious(sixthShadow, ninth);

        // sixthShadow at 0.75 lists the same three segments as next, closing the stepped band from
        // below.
        setNext(sixthShadow, thirdHi, fourth, fifthMid);

        setNeighbors(ninth, START_POINT, END_POINT);
        setNext(ninth, sixthShadow);

        setNeighbors(firstVertical, START_POINT, END_POINT);
        setPrevious(firstVertical, secondVertical);

        // secondVertical at 0.25 runs from row second to the bottom, so it is absent from the top
        // band and links to both fourVertical and fifthVertical.
        setNeighbors(secondVertical, second, ninth);
        setPrevious(secondVertical, fourVertical, fifthVertical);
        setNext(secondVertical, firstVertical);

        // thirdVertical at 0.375 exists only in the top band, fourVertical at 0.45 only in the two
        // middle bands, and fifthVertical at 0.625 only in the bottom band.
        setNeighbors(thirdVertical, start, second);
        setPrevious(thirdVertical, sixthVertical);
        setNext(thirdVertical, firstVertical);

        setNeighbors(fourVertical, second, sixthShadow);
        setPrevious(fourVertical, sixthVertical);
        setNext(fourVertical, secondVertical);

        setNeighbors(fifthVertical, sixthShadow, END_POINT);
        setPrevious(fifthVertical, seventhVertical);
        setNext(fifthVertical, secondVertical);

        // sixthVertical at 0.75 covers the top three bands, so seventhVertical links back to both
        // it and fifthVertical.
        setNeighbors(sixthVertical, start, sixthShadow);
        setPrevious(sixthVertical, seventhVertical);
        setNext(sixthVertical, thirdVertical, fourVertical);

        setNeighbors(seventhVertical, START_POINT, END_POINT);
        setNext(seventhVertical, sixthVertical, fifthVertical);

        // The top band, 0–0.25, is cut at 0.375 and 0.75 into three cells.
        this.cells[0] = new CurveCell(firstVertical, start, thirdVertical, second);
        this.cells[1] = new CurveCell(thirdVertical, start, sixthVertical, second);
        this.cells[2] = new CurveCell(sixthVertical, start, seventhVertical, second);
        this.cells[3] = new CurveCell(firstVertical, second, secondVertical, thirdHi);
        // For example, cells[4] spans x 0.25–0.45 and y 0.25–0.55, reaching down to fifthMid,
        // while the outer cells[3] and cells[6] stop at 0.5.
        this.cells[4] = new CurveCell(secondVertical, second, fourVertical, fifthMid);
        this.cells[5] = new CurveCell(fourVertical, second, sixthVertical, fifthMid);
        this.cells[6] = new CurveCell(sixthVertical, second, seventhVertical, fourth);
        this.cells[7] = new CurveCell(firstVertical, thirdHi, secondVertical, sixthShadow);
        this.cells[8] = new CurveCell(secondVertical, fifthMid, fourVertical, sixthShadow);
        this.cells[9] = new CurveCell(fourVertical, fifthMid, sixthVertical, sixthShadow);
        this.cells[10] = new CurveCell(sixthVertical, fourth, seventhVertical, sixthShadow);
        // The bottom band, 0.75–1, has three cells cut at 0.25 and 0.625.
        this.cells[11] = new CurveCell(firstVertical, sixthShadow, secondVertical, ninth);
        this.cells[12] = new CurveCell(secondVertical, sixthShadow, fifthVertical, ninth);
        this.cells[13] = new CurveCell(fifthVertical, sixthShadow, seventhVertical, ninth);
    }

}
