/*
 * Builds a thirteen-cell frame by hand from five true-flagged points (0, 0.2, 0.5, 0.8, 1.0), each
 * with START_POINT and END_POINT as neighbors, and eleven false-flagged points that split the four
 * bands between them. Band 0–0.2 splits at 0.25, 0.5 and 0.75 into four cells; bands 0.2–0.5,
 * 0.5–0.8 and 0.8–1.0 split at 0.3/0.6, 0.35/0.65 and 0.3/0.6 into three each. setPrevious links
 * each point to same-flag points with larger fractions and setNext to smaller ones. Every
 * CurveCell takes a false pair and a true pair interleaved, lower first.
 */
package com.velsavex.corephoto.collage.blend.layout.frame;

import com.velsavex.corephoto.shape.grid.frame.layout.ControlPoint;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveCell;
import com.velsavex.corephoto.shape.grid.frame.layout.CurveGridBase;

public class M2CnMixedLayout extends CurveGridBase {
    public M2CnMixedLayout() {
        super(13);
        // Sixteen slots for the five true and eleven false points passed to fillArray; super(13)
        // matches the thirteen cells assigned below.
        this.points = new ControlPoint[16];

        ControlPoint start = new ControlPoint(0.0f, true);
        ControlPoint second = new ControlPoint(0.2f, true);
        ControlPoint third = new ControlPoint(0.5f, true);
        ControlPoint fourth = new ControlPoint(0.8f, true);
        ControlPoint end = new ControlPoint(1.0f, true);

        ControlPoint firstVertical = new ControlPoint(0.0f, false);
        ControlPoint secondVertical = new ControlPoint(0.25f, false);
        // thirdVertical and fourVertical share 0.3 but belong to different bands, with neighbors
        // second–third (0.2–0.5) versus fourth–end (0.8–1.0), so each needs its own point.
        ControlPoint thirdVertical = new ControlPoint(0.3f, false);
        ControlPoint fourVertical = new ControlPoint(0.3f, false);
        ControlPoint fifthVertical = new ControlPoint(0.35f, false);
        ControlPoint sixthVertical = new ControlPoint(0.5f, false);
        // seventhVertical and ninthVertical share 0.6 for the same reason, one in band 0.2–0.5 and
        // one in band 0.8–1.0.
        ControlPoint seventhVertical = new ControlPoint(0.6f, false);
        ControlPoint ninthVertical = new ControlPoint(0.6f, false);
        ControlPoint tenVertical = new ControlPoint(0.65f, false);
        ControlPoint elevenVertical = new ControlPoint(0.75f, false);
        ControlPoint twelthVertical = new ControlPoint(1.0f, false);

        fillArray(this.points, start, second, third, fourth, end, firstVertical, secondVertical, thirdVertical, fourVertical, fifthVertical, sixthVertical, seventhVertical, ninthVertical, tenVertical, elevenVertical, twelthVertical);

        // The true points form one chain by value, e.g. third (0.5) follows second and precedes
        // fourth.
        setNeighbors(start, START_POINT, END_POINT);
        setPrevious(start, second);

        setNeighbors(second, START_POINT, END_POINT);
        setPrevious(second, third);
        setNext(second, start);

        setNeighbors(third, START_POINT, END_POINT);
        setPrevious(third, fourth);
        setNext(third, second);

        setNeighbors(fourth, START_POINT, END_POINT);
        setPrevious(fourth, end);
        setNext(fourth, third);

        setNeighbors(end, START_POINT, END_POINT);
        setNext(end, fourth);

        setNeighbors(firstVertical, START_POINT, END_POINT);
        // firstVertical (0) precedes the first split in every band: secondVertical, thirdVertical,
        // fourVertical and fifthVertical, which close cells 0, 4, 10 and 7.
        setPrevious(firstVertical, secondVertical, thirdVertical, fourVertical, fifthVertical);

        // Each split's neighbors are the two true points of its band, e.g. secondVertical (0.25)
        // lies between start and second.
        setNeighbors(secondVertical, start, second);
        setPrevious(secondVertical, sixthVertical);
        setNext(secondVertical, firstVertical);

        setNeighbors(thirdVertical, second, third);
        setPrevious(thirdVertical, seventhVertical);
        setNext(thirdVertical, firstVertical);

        setNeighbors(fourVertical, fourth, end);
        setPrevious(fourVertical, ninthVertical);
        setNext(fourVertical, firstVertical);

        setNeighbors(fifthVertical, third, fourth);
        setPrevious(fifthVertical, tenVertical);
        setNext(fifthVertical, firstVertical);

        setNeighbors(sixthVertical, start, second);
        setPrevious(sixthVertical, elevenVertical);
        setNext(sixthVertical, secondVertical);

        setNeighbors(seventhVertical, second, third);
        setPrevious(seventhVertical, twelthVertical);
        setNext(seventhVertical, thirdVertical);

        setNeighbors(ninthVertical, fourth, end);
        setPrevious(ninthVertical, twelthVertical);
        setNext(ninthVertical, fourVertical);

        setNeighbors(tenVertical, third, fourth);
        setPrevious(tenVertical, twelthVertical);
        setNext(tenVertical, fifthVertical);

        setNeighbors(elevenVertical, start, second);
        setPrevious(elevenVertical, twelthVertical);
        setNext(elevenVertical, sixthVertical);

        setNeighbors(twelthVertical, START_POINT, END_POINT);
        // twelthVertical (1.0) follows the last split of each band: elevenVertical 0.75,
        // seventhVertical 0.6, tenVertical 0.65 and ninthVertical 0.6.
        setNext(twelthVertical, elevenVertical, seventhVertical, tenVertical, ninthVertical);

        // Band 0–0.2: four cells split at 0.25, 0.5 and 0.75.
        this.cells[0] = new CurveCell(firstVertical, start, secondVertical, second);
        this.cells[1] = new CurveCell(secondVertical, start, sixthVertical, second);
        this.cells[2] = new CurveCell(sixthVertical, start, elevenVertical, second);
        this.cells[3] = new CurveCell(elevenVertical, start, twelthVertical, second);

        // Band 0.2–0.5: three cells split at 0.3 and 0.6.
        this.cells[4] = new CurveCell(firstVertical, second, thirdVertical, third);
        this.cells[5] = new CurveCell(thirdVertical, second, seventhVertical, third);
        this.cells[6] = new CurveCell(seventhVertical, second, twelthVertical, third);

        // Band 0.5–0.8: three cells split at 0.35 and 0.65.
        this.cells[7] = new CurveCell(firstVertical, third, fifthVertical, fourth);
        this.cells[8] = new CurveCell(fifthVertical, third, tenVertical, fourth);
        this.cells[9] = new CurveCell(tenVertical, third, twelthVertical, fourth);

        // Band 0.8–1.0: three cells split at 0.3 and 0.6, the same values as band 0.2–0.5 through
        // separate points.
        this.cells[10] = new CurveCell(firstVertical, fourth, fourVertical, end);
        this.cells[11] = new CurveCell(fourVertical, fourth, ninthVertical, end);
        this.cells[12] = new CurveCell(ninthVertical, fourth, twelthVertical, end);
    }
}
