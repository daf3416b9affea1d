/*
 * Describes one entry picked by an index, which builds its thumbnail path and its two texture
 * paths. Level is fixed at 2 and mode at 0.
 */
package com.velsavex.corephoto.effect.pip;

import android.graphics.Bitmap;

public class PipEffectImpl implements PipEffect {

	private int index;

	public PipEffectImpl(int index){
		this.index=index;
	}
	
	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getThumbPath() {
		return "thumbs/pip/t"+index+".png";
	}

	@Override
	public void setThumbSize(int size) {
		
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
		// Index 3 gives textures/pip/t3.png and textures/pip/f3.png, in that order.
		return new String[]{"textures/pip/t"+index+".png", "textures/pip/f"+index+".png"};
	}

	@Override
	public int getLevel() {
		return 2;
	}

	@Override
	public int getMode() {
		return 0;
	}

}
