/*
 * Photo overlay that decodes an image, uploads it as the input texture, saves a small JPEG
 * thumbnail to a cache folder wrapped in a BlurItem, and supports an animated zoom toggle. The
 * fragment shader flips and rotates texture coordinates about the center before sampling.
 * toggleZoom alternates between 1.5 times zoomScale about the current center and a return to
 * zoomScale at targetX/targetY. ZoomUpdateListener drives each change through a 300 ms
 * ValueAnimator. animState is the shared flag, 0 at rest and 1 zoomed in, and resetZoom jumps back
 * without animating.
 */
package com.velsavex.corephoto.effect.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.TypedValue;

import com.velsavex.corephoto.blend.blur.BlurItem;
import com.velsavex.corephoto.overlay.EffectOverlay;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.DrawableUtils;
import com.velsavex.corephoto.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThumbnailFilter extends EffectOverlay {


    /**
     * flipH and flipV of 0 keep a coordinate and 1 mirror it through mix. The angle terms rotate
     * about (0.5, 0.5): angle 0 gives coordX = xx and coordY = yy, and the center maps to itself
     * at any angle.
     */
    private static String fragmentShaderSource =
            "precision mediump float;\n varying vec2 textureCoordinate;\n uniform sampler2D inputImageTexture;\n uniform float flipH;\n uniform float flipV;\n uniform float angle;\n"
                    + ShaderConstants.uniformHeader
                    + ShaderConstants.HEAD_PLACEHOLDER
                    + ShaderConstants.coordsShaderC
            + "void main() { \n float xx=mix(textureCoordinate.s, 1.0-textureCoordinate.s, flipH);\n float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n float coordX= 0.5 - (cos(angle)+sin(angle))/2.0 + cos(angle)*xx + sin(angle)*yy;\n float coordY= 0.5 + (sin(angle)+-cos(angle))/2.0 + cos(angle)*yy - sin(angle)*xx;\n texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER
            + " gl_FragColor= vec4(texel, alpha); \n}\n";

    /**
     * Rest zoom level. toggleZoom goes to 1.5 times it and back.
     */
    protected float zoomScale;
    protected int animState;

    /**
     * The center restored when zooming back out.
     */
    protected float targetX;
    protected float targetY;

    private BlurItem thumbnail;
    private List list;
    /**
     * Set from the constructor and changed only by setPath. loadImage decodes from getImagePath
     * instead.
     */
    private String path;
    private Context context;
    private ValueAnimator animator;

    public ThumbnailFilter(Context context, String imagePath, int step, int symmetry){
        super(imagePath, 0, step, symmetry);
        this.context=context;
        animState=0;
        path=imagePath;
        list=new ArrayList();
    }

    @Override
    public void loadImage(int maxSize, int maxSize2) {
        String path=getImagePath();
        Bitmap src= AppUtils.decodeSampledBitmap(path, maxSize, maxSize2);
        // If the decode returns null, sizing, upload and the thumbnail are skipped, but the
        // texture slots below are still filled, with slot 0 taking whatever inputTextureId already
        // held.
        if(src!=null) {
            setWidth(src.getWidth());
            setHeight(src.getHeight());
            setOriginX(src.getWidth());
            setOriginY(src.getHeight());

            inputTextureId = GLTextureUtils.loadTexture2(src);
            // 50 dp converted to pixels with the display density, so 150 px at density 3.
            int boxSize = 50; //dp
            if (context != null) {
                Bitmap thumb = DrawableUtils.resizeBitmap(src, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, boxSize, context.getResources().getDisplayMetrics()));
                File thumbDir = UriUtils.getCacheSubdir(context, "/thumb/");
                // The name comes from a static counter shared by all instances, so each load in
                // the process writes a new file: 0.jpg, 1.jpg, and so on.
                File thumbFile = new File(thumbDir, (instanceCount++) + ".jpg");
                try {
                    AppUtils.getInstance().saveBitmap(thumb, thumbFile.getAbsolutePath());
                    thumbnail = new BlurItem(thumbFile.getAbsolutePath(), path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                thumb.recycle();
            }

            src.recycle();
        }
        // Slot 0 holds the image texture and slot 1 a newly generated texture name, and swapped is
        // reset with them.
        textureIds[0]=inputTextureId;
        int[] temp=new int[1];
        GLES20.glGenTextures(1, temp, 0);
        textureIds[1]=temp[0];

        swapped=false;

    }

    public List getList() {
        return list;
    }

    public BlurItem getThumbnail() {
        return this.thumbnail;
    }

    public boolean hasSource(){
        return this.getImagePath()!=null;
    }

    public void toggleZoom(GLSurfaceView surfaceView) {
        // With zoomScale 1, case 0 animates from the current scale to 1.5 and keeps the center.
        // Case 1 animates back to 1 and moves the center to targetX/targetY. Any other animState
        // value does nothing.
        switch (animState) {
            case 0: {
                startAnimation(surfaceView, itemScaleX, zoomScale * 1.5f, centerX, centerY, centerX, centerY);
                animState=1;
            }
            break;
            case 1: {
                startAnimation(surfaceView, itemScaleX, zoomScale, centerX, centerY, targetX, targetY);
                animState=0;
            }
            break;
        }
    }

    /** Back to the fitted zoom if the photo was zoomed in. */
    public void resetZoom() {
        // Acts only when zoomed in, setting the zoom-out end state directly. It does not cancel an
        // animator that may still be running.
        if (animState == 1) {
            itemScaleX = itemScaleY = zoomScale;
            centerX = targetX;
            centerY = targetY;
            animState = 0;
        }
    }

    public String getPath() {
        return path;
    }


    private void startAnimation(GLSurfaceView surfaceView, float fromScale, float toScale, float x1, float y1, float x2, float y2){
        // Cancelling a running animation stops its listener from writing scale and center before
        // the new one starts.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        // The listener takes its arguments in the order start X, end X, start Y, end Y.
        animator.addUpdateListener(new ZoomUpdateListener(this, fromScale, toScale, x1, x2, y1, y2, surfaceView));
        animator.start();

    }

    /**
     * Static counter for thumbnail file names, never reset by any instance.
     */
    public static int instanceCount=0;

    @Override
    protected String getFragmentTemplate() {
        return fragmentShaderSource;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
