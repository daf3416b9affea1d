/*
 * Holds a name and a ratio for an effect item; only getRatio, getThumbPath and getMode return
 * non-null answers.
 */
package com.velsavex.corephoto.effect.resolution;

import android.graphics.Bitmap;

public class ResolutionEffectImpl implements ResolutionEffect{

	private float ratio;
	private String name;

	public ResolutionEffectImpl(String name, float ratio){
		this.ratio=ratio;
		this.name=name;
	}
	
	@Override
	public float getRatio() {
		return ratio;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getThumbPath() {
		// The name is appended unchanged, so it must carry its own file extension; no separator or
		// suffix is added.
		return "thumbs/resolutions/"+name;
	}

	@Override
	public Bitmap getBitmap() {
		return null;
	}

	@Override
	public String captureIfRequested() {
		return null;
	}

	@Override
	public String getShaderCode() {
		return null;
	}

	@Override
	public String[] getTexturePaths() {
		return null;
	}

	@Override
	public int getMode() {
		return 0;
	}

}
