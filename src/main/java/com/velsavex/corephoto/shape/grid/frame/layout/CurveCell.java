/*
 * Groups four shared control points into one cell, stored as first through fourth in constructor
 * order r1, c1, r2, c2.
 */
package com.velsavex.corephoto.shape.grid.frame.layout;

public class CurveCell {
    public CurveCell(ControlPoint r1, ControlPoint c1, ControlPoint r2, ControlPoint c2) {
        this.firstPoint = r1;
        this.secondPoint = c1;
        this.thirdPoint = r2;
        this.fourthPoint = c2;
    }
    
    public ControlPoint firstPoint;
    public ControlPoint secondPoint;
    public ControlPoint thirdPoint;
    public ControlPoint fourthPoint;
}
