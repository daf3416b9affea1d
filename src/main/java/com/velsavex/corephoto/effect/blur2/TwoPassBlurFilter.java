/*
 * Blur overlay with two fragment templates. The first constructor clears fitInside and so selects
 * the plain sampler2D template, and bindUniforms then binds the texture and unit given by setTexId
 * and setTexUnit. The default constructor sets fitInside and selects the external OES template,
 * and getFragmentTemplate fills its coordinate snippet by camera id. draw does nothing until
 * buildProgram has received a non-null item array. The deltas, texture id and unit are read on
 * every bindUniforms call, so they must be set before the frame that uses them.
 */
package com.velsavex.corephoto.effect.blur2;

import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.overlay.ShaderOverlay;
import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.util.PreferenceHelper;

public class TwoPassBlurFilter extends ShaderOverlay {

    private float deltaV; //vertical
    private float deltaH; //horizontal

    /**
     * Used only when fitInside is false: the 2D texture bound in bindUniforms and the texture unit
     * it is bound to.
     */
    private int texId;
    private int texUnit;
    /**
     * Gates draw. A new instance starts false, and only buildProgram with non-null items sets it.
     */
    private boolean rendered;

    /**
     * fitInside false picks the plain template and makes bindUniforms bind texId explicitly.
     * Transform gestures are all disabled.
     */
    public TwoPassBlurFilter(String templateShader){
        super(templateShader, 0, 0, 1);
        fitInside=false;
        this.translationEnabled=false;
        this.rotationEnabled=false;
        this.scalingEnabled=false;
    }

    /**
     * fitInside true picks the external OES template, and bindUniforms binds no texture of its
     * own.
     */
    public TwoPassBlurFilter(){
        super();
        rendered=false;
        this.translationEnabled=false;
        this.rotationEnabled=false;
        this.scalingEnabled=false;
        this.fitInside=true;
    }


    /**
     * Decodes nothing, so the sampled texture is whatever is bound to inputImageTexture, which in
     * plain mode is texId.
     */
    @Override
    public void loadImage(int maxSize, int maxSize2) {
    }

    @Override
    public void buildProgram(EffectItem ...items) {
        // An explicit null array skips building and leaves draw disabled. An empty varargs call is
        // non-null, so it still builds and enables drawing.
        if (items!=null) {
            super.buildProgram(items);
            rendered=true;
        }


    }

    /**
     * Fragments whose channelR exceeds 0.5 are discarded. The rest are resampled at (coordX,
     * coordY) and passed through effect.
     */
    private static String blurShaderPlain= "precision mediump float;\n varying vec2 textureCoordinate;\n uniform sampler2D inputImageTexture;\n float channelR;\n"
            + ShaderConstants.uniformHeader
            + ShaderConstants.HEAD_PLACEHOLDER
            + "void main() { \n\t    float coordX= sX+ textureCoordinate.s*fW;\n\t    float coordY= sY+ textureCoordinate.t*fH;\n     texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER
            + "     if(channelR>0.5){discard; }else{texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb; texel=effect(texel);}\n     gl_FragColor= vec4(texel, 1.0); \n}\n";

    /**
     * Here channelR above 0.5 routes to blurPixel, which returns the current texel unchanged. s
     * feeds getCoordY and t feeds getCoordX, so the axes are swapped for the camera frame.
     */
    private static final String blurShaderOes=
            "#extension GL_OES_EGL_image_external : require\n"
            +" precision highp float;\n precision highp int;\n varying vec2 textureCoordinate;\n uniform samplerExternalOES inputImageTexture;\n"
                    + " const highp float C=0.00390625; //1/256 \n uniform highp float deltaV;\n uniform highp float deltaH;\n"
                    + " float kernel[5];\n float channelR;\n"
                    + ShaderConstants.uniformHeader
                    + ShaderConstants.CAMERA_PLACEHOLDER
                    + ShaderConstants.HEAD_PLACEHOLDER
                    + "vec3 blurPixel(){\n return texel;\n}\n"
                    + "void main() { \n float coordY=getCoordY(textureCoordinate.s);\n float coordX=getCoordX(textureCoordinate.t);\n"
                    + ShaderConstants.BODY_PLACEHOLDER
                    +"     if(channelR>0.5){texel=blurPixel();}else{texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb; texel=effect(texel);}\n"
                    + "     gl_FragColor= vec4(texel, 1.0); \n}\n"
            ;


    @Override
    protected String getFragmentTemplate() {
        String template;
        // Camera id 1 uses snippet B and mirrors both coordinates (1.0 minus the offset terms).
        // Any other id uses snippet A and mirrors only coordY. In both, diffH and diffV shift the
        // sample point before scaling.
        if(fitInside){
            template=blurShaderOes;
            if (PreferenceHelper.peekInstance().getCameraId() == 1) {
                template=template.replace(ShaderConstants.CAMERA_PLACEHOLDER, ShaderConstants.coordsShaderB)
                        .replace(ShaderConstants.PART_PLACEHOLDER2, "float coordY= 1.0 - sX - (textureCoordinate.s+diffH)*fW;\nfloat   coordX= 1.0 - sY - (textureCoordinate.t+diffV)*fH;\n");
            } else {
                template=template.replace(ShaderConstants.CAMERA_PLACEHOLDER, ShaderConstants.coordsShaderA)
                        .replace(ShaderConstants.PART_PLACEHOLDER2, "float coordY= 1.0 - sX - (textureCoordinate.s+diffH)*fW;\nfloat coordX= sY+ (textureCoordinate.t+diffV)*fH;\n");
            }

        }else{
            // Plain mode keeps straight coordinates, for example coordX = sX + (s + diffH) * fW,
            // with no mirroring.
            template=blurShaderPlain.replace(ShaderConstants.PART_PLACEHOLDER2, "float coordY= sY+ (textureCoordinate.t+diffV)*fH;\nfloat coordX= sX+ (textureCoordinate.s+diffH)*fW;\n");
        }
        return template;
    }

    @Override
    protected void bindUniforms() {
        // The base uniforms go first. If deltaV or deltaH is absent from the linked program, its
        // location is -1 and glUniform1f ignores the call.
        super.bindUniforms();
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "deltaV"), deltaV);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "deltaH"), deltaH);
        // The sampler uniform takes the unit index, not the texture id, so texUnit must match the
        // unit activated just above.
        if(!fitInside) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texUnit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), texUnit);
        }

    }


    /**
     * Does nothing, so the texture passed to setTexId is not deleted here.
     */
    @Override
    public void release() {

    }

    /**
     * Skips drawing until buildProgram has run with a non-null item array.
     */
    @Override
    public void draw() {
        if(rendered) {
            super.draw();
        }
    }

    public void setDeltaV(float deltaV) {
        this.deltaV = deltaV;
    }

    public void setDeltaH(float deltaH) {
        this.deltaH = deltaH;
    }

    public void setTexId(int texId) {
        this.texId = texId;
    }


    public void setTexUnit(int texUnit) {
        this.texUnit = texUnit;
    }
}
