/*
 * Copies its input texture unchanged onto the quad, with translation, rotation and scaling off.
 */
package com.velsavex.corephoto.gl.filter;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;

public class PassThroughFilter extends ShaderOverlay{
	
	private static String fragmentShader="precision mediump float;\n" 
			+ " varying vec2 textureCoordinate;\n" 
			+ " uniform sampler2D inputImageTexture;\n" 

			+ " void main() { \n" 
			+ "     gl_FragColor =texture2D(inputImageTexture,textureCoordinate);\n"
			+ "}\n";
	
	public PassThroughFilter(){
		super("",-1,-1,1);
		rotationEnabled=false;
		translationEnabled=false;
		scalingEnabled=false;
	}
	
	@Override
	protected void bindUniforms(){
		// With no extra textures nothing is set here. Otherwise each texture is bound to the unit
		// of its key and the sampler is fixed to unit 1, whatever the keys are.
		if(extraTextures.size()>0){
			if(extraTextures.size()>0){
				for(int i=0;i<extraTextures.size();i++){
					GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + extraTextures.keyAt(i));
					GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraTextures.valueAt(i));
				}
			}
			GLES20.glUniform1i(GLES20.glGetUniformLocation(programId,"inputImageTexture"), 1);
		}
	}
	
	@Override
	protected String getFragmentTemplate(){
		return fragmentShader;
	}
}
