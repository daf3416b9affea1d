/*
 * Uses the same rotated, alpha-replacing shader as RotatedAlphaFilter, but keeps the quad at its
 * own width unless that is wider than the view. It also stores a path string that getPath returns
 * unchanged.
 */
package com.velsavex.corephoto.gl.filter;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;

public class RotatedAlphaTextureFilter extends ShaderOverlay {

	/**
	 * Rotation is about the centre (0.5, 0.5), so at angle 0 coordX and coordY equal xx and yy.
	 * Fully opaque texels take the alpha uniform; others keep their own.
	 */
	public static String fragmentShader="precision mediump float;\n" 
			+ " varying vec2 textureCoordinate;\n" 
			+ " uniform sampler2D inputImageTexture;\n" 
			+ " uniform float flipH;\n"
			+ " uniform float flipV;\n"
			+ " uniform float angle;\n"
			+ " uniform float alpha; \n"
			+"void main() { \n" 
			+ " float xx=mix(textureCoordinate.s, 1.0-textureCoordinate.s, flipH);\n"
			+ " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n"
			+ " float coordX= 0.5 - (cos(angle)+sin(angle))/2.0 + cos(angle)*xx + sin(angle)*yy;\n"
			+ " float coordY= 0.5 + (sin(angle)+-cos(angle))/2.0 + cos(angle)*yy - sin(angle)*xx;\n"
			+ " vec4 texel=texture2D(inputImageTexture, vec2(coordX, coordY));\n"
			+ " float fAlpha=texel.a==1.0?alpha:texel.a;\n"
			+ " gl_FragColor=vec4(texel.rgb, fAlpha); \n"
			+"}\n";
	private String path;

	public RotatedAlphaTextureFilter(String fragment, String path) {
		super(fragment,0,0,1);
		this.path=path;
	}
	
	@Override
	protected void bindUniforms(){
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + inputTextureUnit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), inputTextureUnit);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipH"), flipH);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipV"), flipV);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "angle"), angle);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "alpha"), alpha);
	}
	
	@Override
	protected String getFragmentTemplate() {
		return fragmentShader;
	}
	
	@Override
	public void computeScale() {
		float widthOut=getViewWidth();
		//keep the overlay narrower than the view
		float wide= getWidth();
		// Only an overlay wider than the view is shrunk, to 20 pixels less than the view width:
		// view 1080 and width 1500 give 1060.
		if(wide>widthOut){
			wide=widthOut-20;
		}
		
		setWidth(wide);
		// Height keeps the origin's aspect, and the base scales become the resulting fractions of
		// the view.
		setHeight((wide*getOriginY()/getOriginX()));
		
		baseScaleX=getWidth()/getViewWidth();
		baseScaleY=getHeight()/getViewHeight();
	}

	public String getPath() {
		return path;
	}
	
}
