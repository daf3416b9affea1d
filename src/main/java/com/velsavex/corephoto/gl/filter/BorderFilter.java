/*
 * Draws a solid frame of one colour around the quad. The shader paints fragments lying within w of
 * the left or right edge or within h of the top or bottom edge, and discards the rest.
 */
package com.velsavex.corephoto.gl.filter;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;

public class BorderFilter extends ShaderOverlay {

	private float widthRatio;
	private float heightRatio;
	private int borderColor = 0xFF9E0C10;

	protected static String fragmentShader=
			"precision mediump float;\n" 
					+ " varying vec2 textureCoordinate;\n"
					+" uniform float w;\n"
					+" uniform float h;\n"
					+" uniform vec3 color;\n"
					+" void main() { \n"
					+ "  float ds=abs(textureCoordinate.s-0.5);\n"
					+ "  float dt=abs(textureCoordinate.t-0.5);\n"
					+ "  if(ds>(0.5-w) || dt>(0.5-h)){"
					+"gl_FragColor=vec4(color, 1.0); }else{discard;}}\n";
	
	public BorderFilter() {
		super("", -1,-1,-1);
	}

	@Override
	protected void bindUniforms() {
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "w"), widthRatio);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "h"), heightRatio);
		// Takes the RGB bytes of the ARGB int, so 0xFF336699 gives 0.2, 0.4 and 0.6; the shader
		// always uses alpha 1.0.
		GLES20.glUniform3f(GLES20.glGetUniformLocation(programId, "color"), ((borderColor >> 16) & 0xff) / 255f,
				((borderColor >> 8) & 0xff) / 255f, (borderColor & 0xff) / 255f);
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * Converts a pixel size into fractions of the displayed size once, so call it after width and
	 * itemScaleX are set. A size of 10 on width 500 at scale 1 gives w 0.02.
	 */
	public void setBorderSize(float bSize){
		widthRatio=bSize/(getWidth()*itemScaleX);
		heightRatio=bSize/(getHeight()*itemScaleY);
		
	}
	
	@Override
	protected String getFragmentTemplate() {
		return fragmentShader;
	}
}
