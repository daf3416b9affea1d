/*
 * Shape mask item that builds GLSL using a mask texture's red channel to choose, per pixel,
 * between a sample of the input image and the current or pattern texel. It also loads its
 * thumbnail bitmap lazily.
 */
package com.velsavex.corephoto.effect.shape;

import android.graphics.Bitmap;

import com.velsavex.corephoto.util.AppUtils;

public class ShapeEffectImpl implements ShapeEffect {

	private int size;
	private String name;
	private Bitmap cachedBitmap;
	private int textureIndex;
	private boolean inverted;

	public ShapeEffectImpl(String name, int size, int textureIndex, boolean inverted){
		this.size=size;
		this.name=name;
		this.textureIndex=textureIndex;
		this.inverted=inverted;
	}
	
	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getThumbPath() {
		return null;
	}

	@Override
	public Bitmap getBitmap() {
		// Loaded on the first call and reused after that; if loading gives null, the next call
		// tries again.
		if (cachedBitmap == null) {
			cachedBitmap = AppUtils.getInstance().loadAssetBitmap("thumbs/shapes/" + name + size + ".jpg");
		}

		return cachedBitmap;
	
	}

	@Override
	public String captureIfRequested() {
		return null;
	}

	@Override
	public String getShaderCode() {
		// Relies on the surrounding shader to declare channelR, texel, coordX and coordY, plus
		// patternTexel and splitV when not inverted. Inverted swaps in the input sample where red
		// is above 0.5; otherwise it does so where red is below 0.5.
		return inverted ? "channelR=texture2D("+"inputImageTexture"+textureIndex+", textureCoordinate).r;" + 
				"if(channelR>0.5){texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;}\n"
			:"channelR=texture2D("+"inputImageTexture"+textureIndex+", textureCoordinate).r;\n" 
				+ "patternTexel=splitV*patternTexel+texel*(1.0-splitV);\n" 
				+ "if(channelR<0.5){texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;}" 
				+ "else{" + "texel=patternTexel;" + "}\n";
	}

	@Override
	public String[] getTexturePaths() {
		return new String[]{"thumbs/shapes/" + name + size + ".jpg"};
	}

	@Override
	public int getMode() {
		return textureIndex;
	}

}
