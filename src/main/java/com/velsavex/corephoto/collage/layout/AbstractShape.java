/*
 * Base class for collage layouts that cut a frame into regions. A subclass's buildPaths first
 * calls super.buildPaths to store the pixel size, then fills paths using the helpers, whose
 * coordinates are fractions of width and height. draw paints the background and the outlines with
 * the alpha field, and paints path k with alpha k+1, so the canvas alpha channel tells which
 * region each pixel belongs to. getBounds, draw, drawAt and getBitmap all read paths, so
 * buildPaths must run before them. getBitmap rebuilds the paths at thumbSize for a cached preview
 * and then restores the earlier size.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;

public abstract class AbstractShape implements ShapeRenderer {
    /**
     * Outline width as a fraction of width; draw multiplies it by width, so 0.01 on a 1000 px
     * canvas gives 10 px.
     */
    protected float strokeScale;
    protected int width;
    protected int height;
    protected Path[] paths;
    /**
     * Alpha of the background and outlines in draw; buildPaths resets it to 0, which keeps it
     * apart from every region's alpha, since those start at 1.
     */
    protected int alpha = 0;
    protected Paint paint= new Paint();
    /**
     * Fraction of width used as the CornerPathEffect radius in draw.
     */
    private float cornerRadius;
    private int variant;
    protected boolean flipX;
    protected boolean flipY;
    /**
     * Thumbnail made by the first getBitmap call and never cleared, so later size or path changes
     * don't reach it.
     */
    private Bitmap cache;
    private int level;
    /**
     * Side in pixels of the square thumbnail; it is 120 unless setThumbSize runs before the first
     * getBitmap call.
     */
    private int thumbSize;

    public  AbstractShape(){
        // SRC replaces destination pixels, alpha included, instead of blending with them, which
        // keeps each region's alpha exact in draw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        thumbSize=120;
    }

    /**
     * Square of side len in fraction units; x is scaled by width and y by height, so it is square
     * in pixels only on a square canvas.
     */
    protected final Path rectPath(float ptLeft, float ptTop , float len ){
        Path xPath= new Path();
        xPath.moveTo(ptLeft*width, ptTop*height);
        xPath.lineTo((ptLeft+len)*width, ptTop*height);
        xPath.lineTo((ptLeft+len)*width, (ptTop+len)*height);
        xPath.lineTo(ptLeft*width, (ptTop+len)*height);
        xPath.close();
        return xPath;
    }

    /**
     * Wedge that runs from (ptLeft, ptTop) to the circle centre; arcTo then adds a line to the
     * start of the arc and the arc itself, and close returns to the first point. The oval's
     * horizontal radius scales with width and its vertical radius with height.
     */
    protected final Path arcPath(float ptLeft, float ptTop, float cx, float cy, float cr, float startAngle, float sweepAngle ){
        Path xPath= new Path();
        RectF rectF= new RectF();
        rectF.left= (cx-cr)*width;
        rectF.top= (cy-cr)*height;
        rectF.right= (cx+cr)*width;
        rectF.bottom= (cy+cr)*height;

        xPath.moveTo(ptLeft*width, ptTop*height);
        xPath.lineTo(cx*width, cy*height);
        xPath.arcTo(rectF, startAngle, sweepAngle);
        xPath.close();
        return xPath;
    }

    /**
     * Star with sideCount tips at radius and sideCount notches at radius2, where notch i sits at
     * angle (i + 0.5)·2π/sideCount. Both radii scale by width only, while the centre scales by
     * width and height. Example: sideCount 8 puts tips 45° apart, with notches at 22.5°, 67.5°,
     * and so on.
     */
    protected final Path polygonPath(float fCx, float fCy, float fRadius, float fRadius2, int sideCount){
        Path xPath= new Path();
        float cx, cy, radius;
        cx= fCx*width;        cy= fCy*height;        radius= fRadius*width;
        float radius2 = fRadius2*width;
        double degree= 2*Math.PI/sideCount;
        xPath.moveTo((float)(cx+radius*Math.cos(0)), (float)( cy+radius*Math.sin(0) ));
        xPath.lineTo((float)(cx+radius2*Math.cos(0+degree/2)), (float)( cy+radius2*Math.sin(0+degree/2) ));
        for(int i=1; i<sideCount; i++){
            xPath.lineTo((float)(cx+radius*Math.cos(i*degree)), (float)( cy+radius*Math.sin(i*degree) ));
            xPath.lineTo((float)(cx+radius2*Math.cos(i*degree+degree/2)), (float)( cy+radius2*Math.sin(i*degree+degree/2) ));
        }
        xPath.close();
        return xPath;
    }

    /**
     * Closed polygon through matching xs and ys entries; the count comes from xs, so xs must be
     * non-empty and ys at least as long.
     */
    protected Path polyPath(float[] xs, float[] ys ){
        Path xPath = new Path();
        xPath.moveTo(xs[0]*width, ys[0]*height);
        int count=  xs.length;
        for( int i=1; i<count; i++ ){
            xPath.lineTo( xs[i]*width, ys[i]*height);
        }
        xPath.close();
        return xPath;
    }

    // cxs holds the x values and cys the y values of the two control points
    protected final Path cubicPath(float[] xs, float[] ys, float []cxs, float []cys  ){
        // Straight edges run through every point except the last, one cubic curve reaches the last
        // point, and close adds a straight edge back to the first point; this needs at least two
        // points and two control points.
        Path xPath = new Path();
        xPath.moveTo(xs[0]*width, ys[0]*height);
        int count=  xs.length;
        for( int i=1; i<count-1; i++ ){
            xPath.lineTo( xs[i]*width, ys[i]*height);
        }

        xPath.cubicTo(cxs[0]*width, cys[0]*height, cxs[1]*width, cys[1]*height, xs[count-1]*width, ys[count-1]*height);
        xPath.close();
        return xPath;
    }

    /**
     * Builds a polygon from the points chosen by index, in the order given, mirroring x to 1 - x
     * when flipX is set and y to 1 - y when flipY is set, so x 0.2 becomes 0.8.
     */
    protected Path indexedPath(float[] xs, float []ys, int ... points){
        float[] xs2= new float[points.length];
        float[] ys2= new float[points.length];
        for( int i=0; i<points.length; i++ ){
            xs2[i]=  (flipX ? (1- xs[points[i]]) : xs[points[i]]);
            ys2[i]=  (flipY ? (1- ys[points[i]]) : ys[points[i]]);
        }
        return polyPath(xs2, ys2);
    }

    @Override
    public final RectF getBounds(int index){
        RectF xF= new RectF();
        paths[index].computeBounds(xF, false);

        // Clamps the rectangle to 0..width and 0..height, so a circle centred at 0.1 with radius
        // 0.25 gets left 0.
        if(xF.left < 0) xF.left=0;
        if(xF.right > width) xF.right= width;

        if(xF.top < 0) xF.top=0;
        if(xF.bottom > height) xF.bottom= height;
        return xF;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setStrokeScale(float scale) {
        strokeScale= scale;
    }

    @Override
    public void buildPaths(int w, int h) {
        width=w;
        height=h;
        alpha=0;
    }

    @Override
    public final void draw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(alpha);
        // Fills the whole canvas with the alpha field first, so any pixel outside every region
        // keeps that alpha.
        canvas.drawPaint(paint);

        // Corner rounding applies to both the fills and the outlines below, and it stays on the
        // paint after draw returns.
        paint.setPathEffect(new CornerPathEffect(cornerRadius* width) );
        for(int i=1; i <= paths.length; i++ ){
            paint.setStyle(Paint.Style.FILL);
            // A region's alpha is its 1-based position, so three paths give 1, 2 and 3; a later
            // path overwrites earlier ones where they overlap.
            paint.setAlpha( 1 *i);
            canvas.drawPath(paths[i-1], paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeScale*width);
            // The outline uses the background alpha, which separates neighbouring regions in the
            // alpha channel.
            paint.setAlpha(alpha);
            canvas.drawPath(paths[i-1], paint);
        }

    }

    @Override
    public final void drawAt(Canvas canvas, int level, int intensity) {
        // Here the level argument picks the path, not the level field; the stroke is intensity
        // pixels wide at alpha 10 and uses whatever colour, Xfermode and path effect the paint
        // already holds.
        Path path= paths[ level ];
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth( intensity );
        paint.setAlpha(10);
        canvas.drawPath(path, paint);
    }

    protected final Path circlePath(float fCx, float fCy, float fRadius){
        Path xPath = new Path();
        float cx, cy, radius;
        cx= fCx*width;
        cy= fCy*height;
        radius= fRadius*width;
        xPath.addCircle(cx, cy, radius, Path.Direction.CW);
        return xPath;
    }

    @Override
    public String getThumbPath() {
        return null;
    }

    @Override
    public String getShaderCode() {
        return null;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }

    @Override
    public void setCornerRadius(float r) {
        cornerRadius= r;
    }

    @Override
    public void setVariant(int i) {
        variant= i;
    }

    /**
     * Pointy-top hexagon in fraction units, handed to polyPath: h = √3/2·r is half its width and w
     * = r/2. Example: r 0.3 gives x from cx - 0.26 to cx + 0.26 and y from cy - 0.3 to cy + 0.3.
     */
    protected final Path hexPath(float fCx, float fCy, float fRadius){

        float radius= fRadius;

        float h= (float)(Math.sqrt(3)* radius/2);
        float w= radius/2;

        float[] xs= new float[]{ fCx-h, fCx, fCx+h,  fCx+h, fCx,  fCx-h};
        float[] ys= new float[]{ fCy-w, fCy-2*w, fCy-w, fCy+w, fCy+2*w, fCy+w};

        return polyPath(xs, ys);
    }


    @Override
    public void setAlpha(int level) {
        // Stores the value in level, which getLevel returns; the alpha field that draw uses is not
        // changed.
        this.level=level;
    }


    @Override
    public String[] getTexturePaths() {
        return null;
    }

    @Override
    public void setThumbSize(int size) {
        thumbSize=size;
    }


    // renders a thumbnail preview of the shape once and caches it
    @Override
    public final Bitmap getBitmap(){
        // Only the first call renders; every later call returns the same bitmap.
        if(cache==null){
            int x=this.width;
            int y=this.height;
            cache=Bitmap.createBitmap(thumbSize, thumbSize, Bitmap.Config.RGB_565);
            Canvas canvas= new Canvas(cache);
            int width= thumbSize;
            int height= thumbSize;
            float s= strokeScale;
            // Rebuilds paths at thumbSize so the helpers scale to the thumbnail; this also resets
            // alpha to 0.
            buildPaths(width, height);
            // The thumbnail outline is 0.02 of the size (2.4 px for 120) and the frame border
            // below is twice that.
            strokeScale= 0.02f;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            paint.setPathEffect(null);

            canvas.drawPaint(paint);
            for(int i=1; i <= paths.length;i++ ){
                paint.setStyle(Paint.Style.FILL);
                paint.setColor( 0xFF313131);
                canvas.drawPath(paths[i-1], paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeScale*this.width);
                paint.setColor( 0xFFFFFFFF);
                canvas.drawPath(paths[i-1], paint);
            }
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(2*strokeScale*this.width);
            canvas.drawRect(0, 0, this.width,this.height , paint );
            // Restores paths at the previous size and then the previous strokeScale.
            buildPaths(x, y);
            strokeScale= s;
        }
        return cache;
    }

    @Override
    public final int getLevel(){
        // Null paths means buildPaths has not run yet; the method only logs the class name and
        // still returns level.
        if(paths== null){
            Log.d("AbstractCurve", "Class:"+getClass().getName());
        }
        return  level;
    }
}
