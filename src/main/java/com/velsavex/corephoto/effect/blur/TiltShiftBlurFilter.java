/*
 * Builds one of two fragment shaders, picked for good by the constructor. The camera layer reads
 * an external OES texture and blurs it away from a horizontal band. The blend layer samples a
 * source and a destination texture on units 0 and 1 and runs a blender's body on them.
 * buildProgram takes the point and blur width from the first new BlendSettings it sees among the
 * items. Setters can change these later, and bindUniforms sends all of them on each draw.
 */
package com.velsavex.corephoto.effect.blur;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend2.BlendSettings;
import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.util.PreferenceHelper;

/**
 * Joins two cascade textures (srcTexel, desTexel) with a blend2 blender's GLSL around the point (ptX, ptY) with the
 * blur width blurV. Made without arguments it is the tilt-shift camera layer: the preview stays sharp in a band
 * around ptY and is blurred (by deltaH, deltaV) outside it.
 */
public class TiltShiftBlurFilter extends ShaderOverlay {

    /**
     * distance() gives how far (s, t) lies from the line a·s + b·t + c = 0, as |a·s+b·t+c| /
     * sqrt(a²+b²). texel starts as the source texel, and the result is written fully opaque.
     */
    private static final String BLEND_TEMPLATE = "precision mediump float;\n varying vec2 textureCoordinate;\n"
            + " uniform sampler2D srcTexture;\n uniform sampler2D desTexture;\n uniform sampler2D inputImageTexture;\n"
            + " uniform float ptX;\n uniform float ptY;\n uniform float blurV;\n"
            + ShaderConstants.uniformHeader
            + "float distance(float s, float t, float a, float b, float c){ return abs(a*s+b*t+c)/sqrt(a*a+b*b); }\n"
            + ShaderConstants.HEAD_PLACEHOLDER
            + "void main() { \n float s=textureCoordinate.s;\n float t=textureCoordinate.t;\n"
            + " vec3 srcTexel=texture2D(srcTexture, textureCoordinate).rgb;\n"
            + " vec3 desTexel=texture2D(desTexture, textureCoordinate).rgb;\n texel=srcTexel;\n"
            + ShaderConstants.BODY_PLACEHOLDER + " gl_FragColor = vec4(effect(texel), 1.0);\n}\n";

    /**
     * getCoordY takes s and getCoordX takes t, so the sample axes are swapped against the screen.
     * The blurred colour is the mean of four samples, shifted deltaV along x and deltaH along y.
     * Blur grows with |t − ptY|: with blurV 0.05 and ptY 0.5, rows 0.45–0.55 stay sharp, rows past
     * 0.4 and 0.6 are fully blurred, and t = 0.575 is half blurred.
     */
    private static final String CAMERA_TEMPLATE = "#extension GL_OES_EGL_image_external : require\n"
            + " precision mediump float;\n varying vec2 textureCoordinate;\n uniform samplerExternalOES inputImageTexture;\n"
            + " uniform float ptY;\n uniform float blurV;\n uniform float deltaH;\n uniform float deltaV;\n"
            + ShaderConstants.uniformHeader + ShaderConstants.CAMERA_PLACEHOLDER + ShaderConstants.HEAD_PLACEHOLDER
            + "void main() { \n float coordY=getCoordY(textureCoordinate.s);\n float coordX=getCoordX(textureCoordinate.t);\n"
            + " texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + " vec3 blurred = (texture2D(inputImageTexture, vec2(coordX+deltaV, coordY)).rgb"
            + " + texture2D(inputImageTexture, vec2(coordX-deltaV, coordY)).rgb"
            + " + texture2D(inputImageTexture, vec2(coordX, coordY+deltaH)).rgb"
            + " + texture2D(inputImageTexture, vec2(coordX, coordY-deltaH)).rgb) / 4.0;\n"
            + " texel = mix(texel, blurred, smoothstep(blurV, blurV*2.0, abs(textureCoordinate.t-ptY)));\n"
            + ShaderConstants.BODY_PLACEHOLDER + " gl_FragColor = vec4(effect(texel), alpha);\n}\n";

    /**
     * True only for the no-argument constructor; it picks the template and the texture binding.
     */
    private final boolean camera;
    private float deltaH, deltaV;
    /**
     * Defaults hold until buildProgram finds a blender or a setter is called: blur width 0.05,
     * point at the centre.
     */
    private float blurAmount = 0.05f;
    private float pointX = 0.5f, pointY = 0.5f;
    private int srcTextureId, desTextureId;
    private BlendSettings blender;

    /**
     * Camera layer: empty image path and count 1. It is fitted inside the view, and translation,
     * rotation and scaling are turned off.
     */
    public TiltShiftBlurFilter() {
        super("", 0, 0, 1);
        camera = true;
        fitInside = true;
        translationEnabled = rotationEnabled = scalingEnabled = false;
    }

    public TiltShiftBlurFilter(String imagePath, int textureUnit, int textureId, int count) {
        super(imagePath, textureUnit, textureId, count);
        camera = false;
        translationEnabled = rotationEnabled = scalingEnabled = false;
    }

    /** Takes the blender among the items and starts from its point and blur width. */
    @Override
    public void buildProgram(EffectItem... items) {
        // A null items array is skipped, and the items are still passed on to super.
        if (items != null) {
            for (EffectItem item : items) {
                // The != check means passing the same blender again keeps any point or blur set
                // since. A different instance resets them, and if several are passed, the last new
                // one wins.
                if (item instanceof BlendSettings && item != blender) {
                    blender = (BlendSettings) item;
                    pointX = blender.getPtX();
                    pointY = blender.getPtY();
                    blurAmount = blender.getBlur();
                }
            }
        }
        super.buildProgram(items);
    }

    @Override
    protected String getFragmentTemplate() {
        if (!camera) return BLEND_TEMPLATE;
        // The placeholder gets coordsShaderB when the stored camera id is 1, otherwise
        // coordsShaderA. This is read again on every call, so a program built after a camera
        // switch gets the matching coordinates.
        return CAMERA_TEMPLATE.replace(ShaderConstants.CAMERA_PLACEHOLDER,
                PreferenceHelper.peekInstance().getCameraId() == 1 ? ShaderConstants.coordsShaderB
                        : ShaderConstants.coordsShaderA);
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        if (camera) {
            // Binds to whatever texture unit is active.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, inputTextureId);
        } else {
            // The source goes on unit 0 and the destination on unit 1. Each sampler uniform is set
            // to the same unit number, or the shader would read the wrong texture.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, srcTextureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "srcTexture"), 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, desTextureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "desTexture"), 1);
        }
        // All five uniforms are sent in both modes. GL ignores a location of −1, which is what a
        // uniform absent from the built program returns (e.g. ptX in the camera template, deltaH
        // in the blend template).
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "ptX"), pointX);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "ptY"), pointY);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "blurV"), blurAmount);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "deltaH"), deltaH);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "deltaV"), deltaV);
    }

    /** Which texture the point (s, t) shows: 0 source, 1 destination, 2 the blended edge. */
    public int blendAt(float s, float t) {
        // Without a blender every point counts as source (0). Otherwise the blender decides with
        // the current point and blur width.
        return blender == null ? 0 : blender.pickSource(pointX, pointY, blurAmount, s, t);
    }

    public void setTextureIds(int srcTextureId, int desTextureId) {
        this.srcTextureId = srcTextureId;
        this.desTextureId = desTextureId;
    }

    public void setDeltaH(float deltaH) {
        this.deltaH = deltaH;
    }

    public void setDeltaV(float deltaV) {
        this.deltaV = deltaV;
    }

    public void setBlurAmount(float blurAmount) {
        this.blurAmount = blurAmount;
    }

    /** The blur width. */
    public float getBlurAmount() {
        return blurAmount;
    }

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }
}
