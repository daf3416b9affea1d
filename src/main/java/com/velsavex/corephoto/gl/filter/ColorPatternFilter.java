/*
 * Fills the quad with a solid colour or a bound texture, chosen by the param uniform: 0 for
 * colour, 0.5 for the texture as is, and 1 for the texture tiled four times each way. setColor
 * switches to solid colour. buildProgram then picks 0.5 or 1 from its first input.
 */
package com.velsavex.corephoto.gl.filter;

import android.graphics.Color;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend.background.BackgroundItem;
import com.velsavex.corephoto.overlay.ShaderOverlay;

public class ColorPatternFilter extends ShaderOverlay {

	private float red, green, blue;
	protected float param;

	public ColorPatternFilter() {
		super("",-1,0,1);
		scalingEnabled = false;
		rotationEnabled=false;
		translationEnabled=false;
		
		setColor(Color.GRAY);
		param = 0;
	}

	@Override
	protected void bindUniforms() {
		// Textures are bound only outside solid-colour mode. Each extra texture goes to the unit
		// named by its key, and the sampler is pointed at that unit, so with several textures the
		// last one is sampled.
		if(extraTextures.size()>0 && param!=0){
			for(int i=0;i<extraTextures.size();i++){
				GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + extraTextures.keyAt(i));
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraTextures.valueAt(i));
				GLES20.glUniform1i(GLES20.glGetUniformLocation(programId,"inputImageTexture"), extraTextures.keyAt(i));
			}
		}
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "param"), param);
		GLES20.glUniform3f(GLES20.glGetUniformLocation(programId, "color"), red,green,blue);
	}

	public void setColor(int color) {
		blue = (float)(color & 0xff);
		green = (float)((color >> 8) & 0xff);
		red = (float)((color >> 16) & 0xff);
		// Bytes are divided by 256, so Color.GRAY with 136 per channel becomes 0.53125.
		red=red/256.0f;
		green=green/256f;
		blue=blue/256.0f;
		param = 0;
	}

	@Override
	public void buildProgram(EffectItem... item) {
		super.buildProgram(item);
		setParamFromInputs(item);
	}
	
	@Override
	protected String getFragmentTemplate(){
		return "precision mediump float;\n"
				+ " varying vec2 textureCoordinate;\n"
				+ " uniform sampler2D inputImageTexture;\n"
				+ " uniform float param;\n"
				+ " uniform vec3 color;\n"
				+ " void main() { \n"
				+ "     if(param==0.0){ gl_FragColor = vec4(color, 1.0); }\n"
				+ "     else if(param==0.5){ gl_FragColor = texture2D(inputImageTexture,textureCoordinate); }\n"
				+ "     else if(param==1.0){ gl_FragColor = texture2D(inputImageTexture, fract(textureCoordinate*4.0)); }\n"
				+ "}\n";
	}
	
	protected void setParamFromInputs(EffectItem ...inputs){
		// A BackgroundItem as first input selects tiling and any other input selects the plain
		// texture; null or empty input leaves param unchanged.
		if(inputs!=null && inputs.length>0){
			if(inputs[0] instanceof BackgroundItem){
				param=1;
			}else{
				param=0.5f;
			}
		}
	}
}
