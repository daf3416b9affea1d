/*
 * Turns slider moves into a mirror cascade count of progress plus one, and redraws only when a
 * mirror is set and the count changed.
 */
package com.velsavex.corephoto.editor;

import android.widget.SeekBar;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.render.MirrorRenderer;

class CascadeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

final EditorMirrorHelper h;
CascadeSeekBarListener(EditorMirrorHelper hh){
h=hh;
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
int mCascadeCount = progress + 1;
Logger.logInfo("BaseEditorHelper", "onProgressChanged() cascadeCount:" + mCascadeCount);
if (h.curMirror != null) {
// Equal counts are skipped, so no resize or redraw happens for a value already in use.
if (((MirrorRenderer) h.mSurfaceView).getCascadeCount() != mCascadeCount) {
((MirrorRenderer)h.mSurfaceView).setCascadeCount(mCascadeCount);
((MirrorRenderer)h.mSurfaceView).updateCascadeSizes();
h.mSurfaceView.requestRender();
}
}
}
}
