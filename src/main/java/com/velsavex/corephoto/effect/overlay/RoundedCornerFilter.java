/*
 * Masks the corners of a quad so they look rounded. Fragments in the interior and inside each
 * corner arc are discarded, and only the parts of each corner box outside the arc are painted.
 * Each painted texel is a solid color or a texture sample chosen by mode. buildProgram sets mode
 * from the type of the first item, and setColor resets it to solid. rect maps the quad into
 * texture space, and ratioW and ratioH scale the corner size on each axis.
 */
package com.velsavex.corephoto.effect.overlay;

import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend.background.BackgroundItem;
import com.velsavex.corephoto.blend.blur.BlurSource;
import com.velsavex.corephoto.overlay.ShaderOverlay;

public class RoundedCornerFilter extends ShaderOverlay {

    private float radius;
    private float colorR, colorG, colorB;
    private RectF rect;

    /**
     * Sent as the param uniform: 0 is solid color, 0.5 samples at the rect-mapped coordinate, 0.25
     * also applies the sX/fW offset and scale, and 1.0 tiles the texture four times through fract.
     */
    private float mode;


    /**
     * Corners span radius*ratioW along s and radius*ratioH along t. The distance test divides by
     * the same factors, giving an elliptical arc in texture space.
     */
    private float ratioW;
    private float ratioH;

    public RoundedCornerFilter(){
        super();
        this.translationEnabled=false;
        this.rotationEnabled=false;
        this.scalingEnabled=false;

        setColor(Color.GRAY);
        mode=0f;
        ratioH=1;
        ratioW=1;
    }

    @Override
    protected String getFragmentTemplate() {
        // Example with radius 0.1 and both ratios 1: the fragment at (0.02, 0.02) is in a corner
        // box since 0.48 > 0.4. Its distance to the arc center (0.1, 0.1) is about 0.113 > 0.1, so
        // it is painted, while (0.5, 0.5) is discarded.
        return "precision mediump float;\n" +
        " varying vec2 textureCoordinate;\n" +
        " uniform sampler2D inputImageTexture;\n" +
        " uniform vec3 color;\n" +
        " uniform float param;\n" +
        " uniform float ratioW;\n" +
        " uniform float ratioH;\n" +
        " uniform float radius;\n" +
        " uniform vec4 rectf;\n" +
        " uniform float sX; // start of x and y. \n" +
        " uniform float sY; \n" +
        " uniform float fW;  //sample proportionally \n" +
        " uniform float fH; \n" +
        " void main() { \n" +
        " float s=textureCoordinate.s; \n" +
        " float t=textureCoordinate.t; \n" +
        " float alpha=0.0; " +
        "if(" +
        "abs(s-0.5)>(0.5-radius*ratioW) && abs(t-0.5)>(0.5-radius*ratioH)){\n" +
        "   float cx, cy;\n" +
        "   if(s<0.5){cx=radius*ratioW;}else{cx=1.0-radius*ratioW;}\n" +
        "   if(t<0.5){cy=radius*ratioH;}else{cy=1.0-radius*ratioH;}\n" +
        "   if(length(vec2((s-cx)/ratioW, (t-cy)/ratioH))>radius){alpha=1.0;}\n" +
        " }\n" +

        " if(alpha==1.0){" +
        "     vec3 texel=color;\n"+
        "     vec2 coord=vec2(rectf.x+rectf.z*textureCoordinate.s, rectf.y+rectf.w*textureCoordinate.t);\n" +
        "     if(param==0.5){texel=texture2D(inputImageTexture, coord).rgb;}\n" +
        "     else if(param==0.25){texel=texture2D(inputImageTexture, vec2(sX+coord.x*fW, sY+coord.y*fH)).rgb;}\n" +
        "     else if(param==1.0){texel=texture2D(inputImageTexture, fract(coord*4.0)).rgb;}\n" +
        "     gl_FragColor = vec4(texel, alpha);   " +
        "}else{discard;}"+
        "\n" +
        "}\n";
    }

    @Override
    protected void bindUniforms() {

        // Textures and the sX/sY/fW/fH uniforms are bound only in textured modes, because mode 0
        // never samples. Each extra texture goes to the unit named by its key, and the sampler
        // reads unit 0.
        if(extraTextures.size()>0 && mode!=0){

            for(int i=0;i<extraTextures.size();i++) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + extraTextures.keyAt(i));
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraTextures.valueAt(i));
            }

            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), 0); //source at 0 location.

            GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sX"), offsetX);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sY"), offsetY);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fW"), scaleX);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fH"), scaleY);

        }

        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "ratioW"), ratioW);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "ratioH"), ratioH);

        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "radius"), radius);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "param"), mode);

        GLES20.glUniform3f(GLES20.glGetUniformLocation(programId, "color"), colorR, colorG, colorB);
        if(rect!=null) {
            // rect.right and rect.bottom act as the width and height that scale the coordinates,
            // and the vertical start is flipped: top 0.2 with height 0.5 starts at 0.3. A null
            // rect leaves rectf as the program already had it.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(programId, "rectf"), rect.left, 1 - rect.top - rect.bottom, rect.right, rect.bottom);
        }
    }


    public void setRadius(float r) {
        radius=r;
    }

    /**
     * Unpacks the RGB bytes of an ARGB int, ignoring alpha, and divides each by 256: gray
     * 0xFF888888 gives 136/256 = 0.53125 per channel. Calling this after buildProgram drops back
     * to solid mode.
     */
    public void setColor(int c) {
        colorB=c&0xff;
        colorG=(c>>8)&0xff;
        colorR=(c>>16)&0xff;

        colorR/=256f;
        colorG/=256f;
        colorB/=256f;

        mode=0f;
    }

    public void setRect(RectF rect){
        this.rect=rect;
    }

    @Override
    public void buildProgram(boolean hearted, EffectItem ...itms) {
        super.buildProgram(hearted, itms);
        if(itms!=null && itms.length>0){
            if(itms[0] instanceof BlurSource && ((BlurSource)itms[0]).isCustom()){
                mode=0.25f;
            }else if(itms[0] instanceof BackgroundItem){
                mode=1f;
            }else{
                mode=.5f;
            }
        }
    }

    public void setRatio(float ratioW, float ratioH){
        this.ratioW=ratioW;
        this.ratioH=ratioH;
    }

}
