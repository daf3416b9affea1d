/*
 * Shared base for mirror layouts: subclasses fill shaderBody with GLSL that remaps s and t, and
 * getShaderCode puts a texture lookup at {MIRROR_PLACER}, exchanging the axes when swapAxes is
 * set.
 */
package com.velsavex.corephoto.mirror;

import android.graphics.Bitmap;

public abstract class MirrorBase implements MirrorConfig {

    protected String shaderBody;   //start with s,t. {MIRROR_PLACER}, effect(texel) are key words
    /**
     * Set by setSwapAxes and read each time a shader string is built.
     */
    protected boolean swapAxes;
    private String thumbExt;

    private int version;
    /**
     * Stored by setMode and reported through getName as M-<mode>.
     */
    protected int mode;
    protected int tileX, tileY;
    /**
     * When true, subclasses append effect(texel) calls for chosen regions; it is set through
     * setEffect.
     */
    protected boolean applyEffect;
    protected String thumbName;

    /**
     * Defaults to version 1.
     */
    public MirrorBase(int tileX, int tileY) {
        this(tileX, tileY, 1);
    }

    public MirrorBase(int tileX, int tileY, int version) {
        this.tileX = tileX;
        this.tileY = tileY;

        thumbExt = ".png";
        this.version = version;
    }


    @Override
    public String getName() {
        return "M-" + mode;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setSwapAxes(boolean swapAxes) {
        this.swapAxes = swapAxes;
    }

    @Override
    public String getThumbPath() {
        return "thumbs/mirrors/" + thumbName + thumbExt;
    }

    public void setEffect(boolean useEffect) {
        applyEffect = useEffect;
    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public String captureIfRequested() {
        return null;
    }

    @Override
    public String getShaderCode() {
        // A null shaderBody gives an empty string. replace substitutes every placeholder
        // occurrence; with swapAxes the lookup passes t to getCoordX and s to getCoordY.
        return shaderBody != null ? (swapAxes ? shaderBody.replace("{MIRROR_PLACER}", "texel = texture2D(inputImageTexture, vec2(getCoordX(t), getCoordY(s))).rgb;\n") :
                shaderBody.replace("{MIRROR_PLACER}", "texel = texture2D(inputImageTexture,vec2(getCoordX(s), getCoordY(t))).rgb;\n")) : "";
    }

    @Override
    public String[] getTexturePaths() {
        return null;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getTileX() {
        return tileX;
    }

    @Override
    public int getTileY() {
        return tileY;
    }

    @Override
    public int getVersion() {
        return version;
    }

}
