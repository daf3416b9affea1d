/*
 * Adds a fourth mode, param 0.25, that samples a blurred custom image through an offset, a scale
 * and optional flips. For custom blur sources, loadFilterTextures prepares that image and its
 * geometry. Otherwise it resets the geometry to identity before the parent loads textures.
 * setParamFromInputs picks the matching mode.
 */
package com.velsavex.corephoto.gl.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend.blur.BlurSource;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.BitmapBlur;

public class OverlayImageFilter extends ColorPatternFilter {

	private float blurAmount=0.2f;

	public OverlayImageFilter() {
		super();
		// Set after super(), because its setColor call had reset param to 0.
		param=0.25f;
	}
	
	@Override
	protected void bindUniforms(){
		super.bindUniforms();
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sX"),offsetX);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sY"),offsetY);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fW"),scaleX);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fH"),scaleY);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipH"), flipH);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipV"), flipV);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "angle"), angle);
	}
	
	public void setBlurAmount(float blurAmount){
		this.blurAmount=blurAmount;
	}
		
	@Override
	public void loadFilterTextures(EffectItem item) {
		if(item instanceof BlurSource && ((BlurSource) item).isCustom()){
			// Decoded with a 256 by 256 request from the item's first texture path; its size
			// becomes the overlay's width, height and origin.
			Bitmap bmp = AppUtils.decodeSampledBitmap(item.getTexturePaths()[0], 256, 256);
			setWidth(bmp.getWidth());setHeight(bmp.getHeight());
			setOriginX(bmp.getWidth());setOriginY(bmp.getHeight());
			fitInside=true; 
			// Re-applies the current view size now that the bitmap size and fitInside are set; the
			// offsets and scales logged next are the ones bindUniforms sends.
			setViewSize((int)getViewWidth(), (int)getViewHeight());
			
			Logger.logInfo("OpenGLOverlay", "loadOpTextures() sX:"+offsetX+" sY:"+offsetY+" fW:"+scaleX+" fH:"+scaleY);
			// The blur radius is blurAmount times 50, truncated, so the default 0.2 gives 10.
			BitmapBlur.blurBitmap(bmp,(int)(blurAmount*50f), true);
			int textureId = GLTextureUtils.loadTexture2(bmp);
		    bmp.recycle();

			//-1 if loading failed
			if(textureId!=-1){
				// Stored with the item's mode as key, which the parent's bindUniforms uses as the
				// texture unit.
				putExtraTexture(item.getMode(), textureId);
			}
		}else{
			//default options for image target
			offsetY=0f;offsetX=0f;
			scaleY=1;
			scaleX=1;
			super.loadFilterTextures(item);

		}
	}
	@Override
	protected String getFragmentTemplate(){
		// flipH 1 turns xx into 1-s; then sX 0.1, fW 0.8 and xx 0.5 sample at x 0.5.
		return "precision mediump float;\n"
				+ " varying vec2 textureCoordinate;\n"
				+ " uniform sampler2D inputImageTexture;\n"
				+ " uniform vec3 color;\n"
				+ " uniform float param;\n"
				+ " uniform float sX; // start of x and y. \n"
				+ " uniform float sY; \n"
				+ " uniform float fW;  //sample proportionally \n"
				+ " uniform float fH; \n"
				+ " uniform float flipH;\n"
				+ " uniform float flipV;\n"
				+ " uniform float angle;\n"
				+ " void main() { \n"
				+ " float xx=mix(textureCoordinate.s, 1.0-textureCoordinate.s, flipH);\n"
				+ " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n"
				+ "\tfloat coordX= sX+ xx*fW;\n"
				+ "\tfloat coordY= sY+ yy*fH;\n"
				+ " if(param==0.0){ gl_FragColor = vec4(color, 1.0); }\n"
				+ " else if(param==0.5 || param==0.25){ gl_FragColor = texture2D(inputImageTexture, vec2(coordX, coordY)); }\n"
				+ " else if(param==1.0){ gl_FragColor = texture2D(inputImageTexture, fract(textureCoordinate*4.0)); }\n"
				+ "}\n";
	}
	
	@Override
	protected void setParamFromInputs(EffectItem... inputs) {
		if(inputs!=null && inputs.length>0){
			if((inputs[0] instanceof BlurSource && ((BlurSource) inputs[0]).isCustom())){
				param=0.25f;
			}else{
				super.setParamFromInputs(inputs);
			}
		}
	}

	public float getBlurAmount() {
		return blurAmount;
	}

	/**
	 * Sets flipV to 1 so yy becomes 1-t; nothing in this class sets it back.
	 */
	public void enableVerticalFlip() {
		flipV=1;
	}
	
}
