/*
 * Base camera screen controller that loads the effect, frame and ratio lists, keeps the current
 * pick from each, and pushes the chosen effect and frame to the GL surface view. Surface callbacks
 * drive setup: onSurfaceCreated builds the lists once through initHelper, and onSurfaceCreatedEnds
 * hides the busy layer and posts ad setup if it has not run yet. Random mode reads randomOpsSet
 * and rerolls the effect, the frame or both before calling updateOperations. Many listener methods
 * are empty hooks that subclasses override.
 */
package com.velsavex.corephoto.camera.ui;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.ViewGroup;

import com.facebook.appevents.AppEventsLogger;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseEditorAndCameraActivity;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.camera.gl.BaseGLView;
import com.velsavex.corephoto.render.listener.EditorEventListener;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.CurveOverlayEffect;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.util.GpuUtils;
import com.velsavex.corephoto.util.ItemFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CameraBaseUi extends BaseUiHelper implements EditorCallback, EditorEventListener {
	public static final int REQ_FOR_PREVIEW = 1;
	/**
	 * Values held in randomOpsSet; randomOperations compares each entry against these to decide
	 * what to reroll.
	 */
	public static final String OP_VALUE_EFFECT = "0";
	public static final String OP_VALUE_FRAME = "1";
	public EffectItem curEffect;
	public List effects;
	protected EffectItem curFrame;
	protected List frames;
	protected float whRatio;
	protected EffectItem curReso;
	protected List resos;
	protected Set<String> randomOpsSet;
	/**
	 * Holds the entries of effects that are neither heavy nor a CurveOverlayEffect; randomEffect
	 * picks only from this list.
	 */
	protected List randomEffects;
	protected int trimMemoryLevel;
	public BaseGLView mSurfaceView;
	/**
	 * Package-private so that AdInitTask can set it.
	 */
	boolean isAdInit;
	protected AppEventsLogger logger;
	/**
	 * Makes sure initHelper runs only on the first surface creation, so recreating the surface
	 * keeps the current picks.
	 */
	private boolean isHelperInit;
	protected String outputPath;

	public CameraBaseUi(BaseEditorAndCameraActivity base) {
		super(base);
		logger = AppEventsLogger.newLogger(base);
	}

	protected void createSurfaceView() {
	}

	@Override
	public void onSurfaceCreatedEnds() {
		hideBusyLayer();
		// This path posts ad setup at most once, while onViewReady posts it without checking the
		// flag.
		if (!isAdInit) {
			activity.runOnUiThread(new AdInitTask(this));
		}
	}

	@Override
	public void onSurfaceCreatedStarts() {
		showBusyLayer();
	}

	protected void addSurfaceView() {
		mSurfaceView.setAlpha(1);
		ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Index 0 makes the surface the first child of previewRl, so it is drawn beneath any views
		// already in it.
		previewRl.addView(mSurfaceView, 0, layoutParam);
	}

	@Override
	public void onViewReady() {
		// Posts ad setup every time, whatever isAdInit holds.
		activity.runOnUiThread(new AdInitTask(this));
	}

	@Override
	public void onOverlaySelect(OverlayBase entity) {

	}

	protected void initToolbar() {
		activity.setSupportActionBar(toolbar);
		if (activity.getSupportActionBar() != null) {
			activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		toolbar.setContentInsetsAbsolute(0, 0);
	}

	/**
	 * frames, effects and resos must each be non-empty, because their first entries become the
	 * current picks; an empty list makes the matching get(0) throw IndexOutOfBoundsException.
	 */
	protected void initHelper() {
		Logger.logInfo("BaseUIHelper", "initHelper()");
		String renderInfo = "";
		// When a surface view exists, its GL renderer name goes to GpuUtils.isLowPerformance2, and
		// that answer becomes the second argument to createEffects.
		if (mSurfaceView != null) {
			renderInfo = mSurfaceView.getGlRenderer();
		}
		this.frames = ItemFactory.loadFrames(activity.getAssets());
		this.effects = ItemFactory.createEffects(false, GpuUtils.isLowPerformance2(renderInfo));
		this.resos = ItemFactory.createRatios();
		this.randomEffects = new ArrayList();
		// Each entry is cast to EffectControl, so a non-EffectControl item in effects throws
		// ClassCastException here.
		for (Object effect : this.effects) {
			EffectControl ef = (EffectControl) effect;
			if (!ef.isHeavy()) {
				if (!(ef instanceof CurveOverlayEffect)) {
					this.randomEffects.add(ef);
				}
			}
		}

		this.curEffect = (EffectItem) effects.get(0);
		this.curFrame = (EffectItem) frames.get(0);
		this.curReso = (EffectItem) resos.get(0);
		this.whRatio = 1f;
	}

	protected void goGallery() {

	}

	protected void goSettings() {

	}


	/**
	 * A settings button first dismisses the open panel; SettingsAnimListener then calls goSettings
	 * when the dismiss animation ends.
	 */
	public void onBtnClick(int actionId) {
		if (actionId == ResourceIds.action_settings
				|| actionId == ResourceIds.camera_settings_btn) {
			dismissViewModal(new SettingsAnimListener(this));
		}
	}

	/**
	 * Always reports the back press as handled.
	 */
	public boolean onBackPressed() {
		return true;
	}

	protected void randomFrame() {
		if (frames != null) {
			// Math.random is in [0,1), so the index runs from 0 to size-1; for 5 frames, 0.73
			// gives 3. An empty list gives 0, and the check below then skips the pick.
			int randomInt = (int) (Math.random() * frames.size());
			if (randomInt < frames.size()) {
				curFrame = (EffectItem) frames.get(randomInt);
			}
		}
	}


	protected void updateOperations() {
		mSurfaceView.setOperation(curEffect, curFrame);
	}

	@Override
	public void onImageReady(Bitmap bitmap) {
		hideBusyLayer();
	}

	@Override
	public void onColorChanged(int color) {

	}

	@Override
	public void onSurfaceCreated() {
		if (!isHelperInit) {
			initHelper();
			isHelperInit = true;
		}

		// On API 16 and up, every surface creation resets the level to moderate, overwriting any
		// value from setTrimMemoryLevel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			trimMemoryLevel = ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE;
		}
	}


	@Override
	public void onProgressChanged(float progress) {

	}

	@Override
	public void onProgressChangedDone(float progress) {

	}

	@Override
	public void onProgress2Changed(float progress) {

	}

	@Override
	public void onProgress2ChangedDone(float progress) {

	}

	@Override
	public void onHalfEffectChange(boolean isHalf) {
	}


	//random part

	public EffectItem getRandomOperation(List... params) {
		// A null varargs array returns null. With one list, an item is picked uniformly. With
		// several, a list is chosen uniformly and then an item from it, so with lists of 2 and 8
		// items each of the 2 has a 1/4 chance. An empty chosen list throws
		// IndexOutOfBoundsException.
		EffectItem operation = null;
		if (params != null) {
			if (params.length == 1) {
				operation = (EffectItem) params[0].get((int) (Math.random() * params[0].size()));
			} else {
				List list = params[(int) (Math.random() * params.length)];
				operation = (EffectItem) list.get((int) (Math.random() * list.size()));
			}
		}
		return operation;
	}

	public void randomOperations() {
		// Closes any open panel and sets curOpType to OP_TYPE_EMPTY before rerolling.
		dismissViewModal();
		curOpType = OP_TYPE_EMPTY;
		if (randomOpsSet != null) {
			Iterator iterator = randomOpsSet.iterator();
			// Only "0" and "1" act here; subclasses handle their own values before calling this
			// method.
			while (iterator.hasNext()) {
                String value = (String) iterator.next();
                if (OP_VALUE_EFFECT.equals(value)) {
                    randomEffect();
                } else if (OP_VALUE_FRAME.equals(value)) {
                    randomFrame();
                }
			}
		}

		// Runs even when randomOpsSet is null, so the current picks are pushed either way.
		updateOperations();
	}

	protected void randomEffect() {
		if (randomEffects != null) {
			// Uses the same range and empty-list guard as randomFrame.
			int randomInt = (int) (Math.random() * randomEffects.size());
			if (randomInt < randomEffects.size()) {
				curEffect = (EffectItem) randomEffects.get(randomInt);
			}
		}
	}

	@Override
	public void onOperationClick(int index) {

	}

	@Override
	public void onMenuClick(int index) {

	}

	public void setTrimMemoryLevel(int level) {
		trimMemoryLevel = level;
	}

	@Override
	public void onOverlayRemoved(OverlayBase overlay) {

	}

	@Override
	public void onOverlayMove(OverlayBase overlay) {

	}

	public void onRecordChange(int isRecording) {

	}

	public void onActivityPause() {

	}

	public void onActivityResume() {

	}
}
