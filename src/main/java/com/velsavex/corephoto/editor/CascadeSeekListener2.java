/*
 * Maps the mirror grid's slider to the renderer's cascade count: progress p gives a count of p +
 * 1, so progress 2 means 3 cascades, matching the count - 1 that the helper sets when it inflates
 * the grid.
 */
package com.velsavex.corephoto.editor;

import android.widget.SeekBar;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.CascadeShadowRenderer;
import com.velsavex.corephoto.mirror.MirrorConfig;

class CascadeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
	final CameraMirrorHelper helper;
	CascadeSeekListener2(CameraMirrorHelper cBaseHelper){
		helper = cBaseHelper;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		int count = progress+1;
 		Logger.logInfo( "CameraBaseHelper", "onProgressChanged() cascadeCount:"+count);
    	MirrorConfig bo = helper.curMirror;
    	if (bo != null) {
    		// Only a changed count is applied, so repeated callbacks at the same value don't rerun
    		// updateCascadeSizes; while no mirror is set, nothing changes.
    		if ( ((CascadeShadowRenderer)helper.mSurfaceView).getCascadeCount() != count ) {
    			((CascadeShadowRenderer)helper.mSurfaceView).setCascadeCount( count);
    			((CascadeShadowRenderer)helper.mSurfaceView).updateCascadeSizes();
    	    }
    	}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
