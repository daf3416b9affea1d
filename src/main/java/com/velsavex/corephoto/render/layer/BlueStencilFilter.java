/*
 * Matches the threshold against the mask's blue channel instead of alpha, and draws a match as
 * white with the blue value as its alpha instead of opaque white.
 */
package com.velsavex.corephoto.render.layer;

import com.velsavex.corephoto.effect.overlay.StencilOverlay;

public class BlueStencilFilter extends StencilOverlay {

    public static String blueStencilShader = "precision mediump float;\n " +
            "varying vec2 textureCoordinate;\n " +
            "uniform sampler2D inputImageTexture;\n" +
            " uniform float iValue;\n" +
            "void main() { \n" +
            " float stencilAlpha =  texture2D(inputImageTexture,textureCoordinate).b;\n" +
            " if(abs(iValue-stencilAlpha)<0.00195){gl_FragColor= vec4(1.0, 1.0, 1.0, stencilAlpha);}else{discard;} \n}\n";

    @Override
    protected String getFragmentTemplate() {
        return blueStencilShader;
    }

}
