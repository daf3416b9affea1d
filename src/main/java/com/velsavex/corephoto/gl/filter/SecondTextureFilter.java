/*
 * After the base uniforms, also binds a second texture set by setTextureId to the unit set by
 * setTextureUnit; both stay 0 until set.
 */
package com.velsavex.corephoto.gl.filter;

import android.opengl.GLES20;

import com.velsavex.corephoto.overlay.ShaderOverlay;

public class SecondTextureFilter extends ShaderOverlay {

	private int textureId;
	private int textureUnit;

	public SecondTextureFilter(String fragment, int texUnit) {
		super(fragment, texUnit);
	}

	@Override
	protected void bindUniforms() {
		super.bindUniforms();
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
	}
	
	public void setTextureId(int untripedTextureId){
		this.textureId=untripedTextureId;
	}

	public void setTextureUnit(int textureUnit) {
		this.textureUnit = textureUnit;
	}

}
