/*
 * Controls the camera preview screen on top of CameraBaseUi. It attaches the GL preview surface
 * and turns taps on it into focus and metering areas, shown with an animated marker. It also
 * drives the flash, self-timer, resolution and effect pickers. Flash and timer choices are saved
 * in PreferenceHelper as list positions and read back by updateCameraParams and
 * updateCameraButtons, so flashModes and timers must be filled before those run. The toolbar and
 * bottom menus slide in and out through ShowLayerTask and HideLayerTask, which share the anim
 * field and cancel each other's running slide. A capture goes straight to the surface view, or
 * waits for a countdown Timer when a self-timer is chosen.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velsavex.corephoto.AnimationRes;
import com.velsavex.corephoto.ColorResourceIds;
import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.resource.item.ResourceBitmapItem;
import com.velsavex.corephoto.resource.item.ResourceItem;
import com.velsavex.corephoto.effect.resolution.ResolutionEffect;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.util.CameraUtils;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CameraUIHelper extends CameraBaseUi {

    protected static final String TAG = "CameraUIHelper";

    /**
     * Message code that tells FocusHandler to hide the focus marker. FocusHandler matches it with
     * the literal 1, so the two values must stay equal.
     */
    private static final int HANDLE_HIDE_RECORD_FOCUS = 1;


    private SeekBar zoomSb;

    //为实现对焦动画效果
    private Animation mFocusAnimation;

    /**
     * Screen width in pixels, set in initHelper. It bounds the focus marker's left and top
     * margins.
     */
    private int mWindowWidth;
    /**
     * Focus marker size: 64dp converted to pixels in initHelper, for example 192 px at density 3.
     */
    private int mFocusWidth;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new FocusHandler(this);

    private View.OnTouchListener mOnSurfaceViewTouchListener = new SurfaceTouchListener(this);
    ImageView mFocusImage;

    private View subMenuLl;

    /**
     * The surface view is created and added before the touch listener is attached, because
     * mSurfaceView must exist by then. Sizing of the preview is left to a layout listener.
     */
    public CameraUIHelper(BaseCameraActivity activity) {
        super(activity);
        this.activity = activity;
        resos = ItemFactory.createRatios();

        mFocusImage = (ImageView) activity.findViewById(ResourceIds.camera_focus);
        subMenuLl = activity.findViewById(ResourceIds.sub_menu_ll);
        // PreviewSizer is notified on each global layout pass, after previewRl has real
        // dimensions.
        previewRl.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewSizer(this));
        createSurfaceView();
        addSurfaceView();
        mSurfaceView.setOnTouchListener(mOnSurfaceViewTouchListener);

        menuBgColorId = ColorResourceIds.default_camera_preview_actionbar;
        menuBgTopDrawableId = DrawableRes.toolbar_top_camera;
        menuBgBottomDrawableId = DrawableRes.toolbar_bottom_camera;
        operationViewBg.setStroke(borderWidth, activity.getResources().getColor(menuBgColorId));
    }

    /**
     * Returns true only when the touch gives a non-empty rectangle. In that case it asks the
     * camera to focus and meter there, places and animates the marker, and schedules the marker to
     * hide.
     */
    final boolean checkCameraFocus(MotionEvent event) {
        Logger.logInfo(TAG, "checkCameraFocus()");
        boolean ret = false;
        mFocusImage.setVisibility(View.GONE);
        float x = event.getX();
        float y = event.getY();
        float touchMajor = event.getTouchMajor();
        float touchMinor = event.getTouchMinor();

        Logger.logInfo(TAG, "x:" + x + " y:" + y + " touchMajor:" + touchMajor + " touchMinor:" + touchMinor);
        // The touch rectangle is sized from the contact ellipse. For example, x=300, y=400,
        // touchMajor 40 and touchMinor 30 give (280, 385, 320, 415).
        Rect touchRect = new Rect((int) (x - (touchMajor / 2)),
                (int) (y - (touchMinor / 2)), (int) (x + (touchMajor / 2)),
                (int) (y + (touchMinor / 2)));

        if (touchRect.left < 0) {
            touchRect.left = 0;
        }

        if (touchRect.right < 0) {
            touchRect.right = 0;
        }

        Logger.logInfo(TAG, "touchRect:" + touchRect);
        // A device that reports a touch size of 0 gives a zero-width or zero-height rectangle.
        // Such a touch falls to the else branch and no focus is requested.
        if (touchRect.left < touchRect.right && touchRect.top < touchRect.bottom) {
            ArrayList<Camera.Area> arrayList = new ArrayList<Camera.Area>();
            int viewWidth = mSurfaceView.getWidth();
            int viewHeight = mSurfaceView.getHeight();
            // Converts view pixels into the camera's -1000..1000 area space, measured against the
            // surface view's own size.
            Rect areaRect = new Rect(toAreaCoord(touchRect.left, viewWidth),
                    toAreaCoord(touchRect.top, viewHeight), toAreaCoord(touchRect.right, viewWidth),
                    toAreaCoord(touchRect.bottom, viewHeight));
            // 1000 is the largest weight Camera.Area accepts. With only one area, the weight does
            // not change its priority against others.
            arrayList.add(new Camera.Area(areaRect, 1000));
            // FocusCallback hides the marker again when autofocus completes.
            if (!manualFocus(new FocusCallback(this), arrayList)) {
                mFocusImage.setVisibility(View.GONE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFocusImage.getLayoutParams();
            // Centers the marker on the touch rectangle's top-left corner, then keeps it within
            // 0..mWindowWidth horizontally.
            int left = touchRect.left - mFocusWidth / 2;
            int top = touchRect.top - mFocusWidth / 2;
            if (left < 0) {
                left = 0;
            } else if (left + mFocusWidth > mWindowWidth) {
                left = mWindowWidth - mFocusWidth;
            }
            if (top + mFocusWidth > mWindowWidth) {
                top = mWindowWidth - mFocusWidth;
            }
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            mFocusImage.setLayoutParams(layoutParams);
            // 初始化动画
            mFocusImage.setVisibility(View.VISIBLE);
            if (mFocusAnimation == null) {
                mFocusAnimation = AnimationUtils.loadAnimation(activity, AnimationRes.record_focus);
            }
            mFocusImage.startAnimation(mFocusAnimation);
            // 3.5秒之后自动隐藏对焦区
            mHandler.sendEmptyMessageDelayed(HANDLE_HIDE_RECORD_FOCUS, 3500);
            ret = true;
        } else {
            Logger.logInfo(TAG, "return.");
        }
        return ret;
    }

    /**
     * Maps a flash mode to its toolbar button image. A null mode is treated as off, and an unknown
     * mode returns 0.
     */
    private int getFlashModeBgId(String mode) {
        int ret = 0;
        if (mode == null) {
            ret = DrawableRes.btn_flash_off;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_AUTO)) {
            ret = DrawableRes.btn_flash_auto;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
            ret = DrawableRes.btn_flash_off;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_ON)) {
            ret = DrawableRes.btn_flash_on;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
            ret = DrawableRes.btn_flash_torch;
        }
        return ret;
    }

    /**
     * Maps a flash mode to its picker image. A null mode is treated as off. An unknown mode is
     * logged and returns 0.
     */
    private int getFlashModeDrawableId(String mode) {
        int ret = 0;
        if (mode == null) {
            ret = DrawableRes.flash_off_d;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_AUTO)) {
            ret = DrawableRes.flash_auto_d;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
            ret = DrawableRes.flash_off_d;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_ON)) {
            ret = DrawableRes.flash_on_d;
        } else if (mode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
            ret = DrawableRes.flash_torch_d;
        } else {
            Log.e(TAG, "flash mode:" + mode);
        }
        return ret;
    }

    /**
     * Does nothing until the surface view has a Camera. Otherwise it binds the zoom bar to that
     * camera and shows only the toolbar buttons the hardware supports.
     */
    final void initCameraUI() {
        Camera camera = ((CameraGLView) mSurfaceView).getCamera();
        if (camera != null) {
            zoomSb = (SeekBar) activity.findViewById(ResourceIds.camera_zoom_vsb);
            zoomSb.setOnSeekBarChangeListener(new ZoomListener(this, camera));
            Camera.Parameters param = camera.getParameters();
            if (param.getSupportedFlashModes() == null) {
                toolbarView.findViewById(ResourceIds.flash_mode_btn).setVisibility(View.GONE);
            } else {
                toolbarView.findViewById(ResourceIds.flash_mode_btn).setVisibility(View.VISIBLE);
            }
            // The switch button is hidden only on devices with fewer than two cameras.
            if (Camera.getNumberOfCameras() < 2) {
                toolbarView.findViewById(ResourceIds.camera_switch_btn).setVisibility(View.GONE);
            }
            // Progress runs from 0 to getMaxZoom, so each step is one zoom index passed straight
            // to ZoomListener.
            zoomSb.setMax(param.getMaxZoom());
        }
    }

    /**
     * Maps a pixel position linearly onto -1000..1000 and clamps the result. With size 1080: 0
     * gives -1000, 540 gives 0, 1080 gives 1000.
     */
    private static int toAreaCoord(int value, int size) {
        // The long multiply keeps large values from overflowing int. Math.max(size, 1) avoids
        // dividing by zero before the view is laid out.
        int coord = (int) ((long) value * 2000 / Math.max(size, 1)) - 1000;
        return Math.max(-1000, Math.min(1000, coord));
    }

    /**
     * Returns true once autofocus has been started with the given areas. It returns false when
     * there is no camera, the areas are null, hasICS() is false, or any camera call throws.
     */
    private boolean manualFocus(Camera.AutoFocusCallback cb, List areas) {
        Logger.logInfo(TAG, "manualFocus()");
        Camera camera = ((CameraGLView) mSurfaceView).getCamera();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            if (areas != null && CameraUtils.hasICS()) {
                Logger.logInfo(TAG, "hasICS()");
                try {
                    // Stops any autofocus in progress before the new areas are applied. Each area
                    // list is set only if the camera reports support for at least one area of that
                    // kind.
                    camera.cancelAutoFocus();

                    if (params.getMaxNumFocusAreas() > 0) {
                        Logger.logInfo(TAG, "setFocusAreas()");
                        params.setFocusAreas(areas);
                    }

                    if (params.getMaxNumMeteringAreas() > 0) {
                        Logger.logInfo(TAG, "setMeteringAreas()");
                        params.setMeteringAreas(areas);
                    }

                    camera.setParameters(params);
                    camera.autoFocus(cb);

                    return true;
                } catch (Exception e) {
                    Log.e(TAG, "autoFocus", e);
                }
            }
        }
        return false;
    }

    /**
     * Shows the busy overlay first, so the screen is covered while the surface view handles the
     * capture request.
     */
    protected void capturePicture() {
        showBusyLayer();
        mSurfaceView.requestCapture();
    }

    /**
     * When the base class closes a modal, the submenu is swapped back for the main menus and
     * curOpType is cleared. This lets the next picker button open fresh instead of toggling.
     */
    @Override
    public boolean dismissViewModal(AnimatorListenerAdapter animatorListenerAdapter) {
        boolean ret = super.dismissViewModal(animatorListenerAdapter);
        if (ret) {
            if (subMenuLl.getVisibility() == View.VISIBLE) {
                subMenuLl.setVisibility(View.GONE);
                menusLl.setVisibility(View.VISIBLE);
            }
            curOpType = OP_TYPE_EMPTY;
        }
        return ret;
    }

    /**
     * Slides the bars out only while the toolbar is visible, so a repeated hide does not restart
     * the animation.
     */
    protected void hideCameraLayer() {
        if (toolbar.getVisibility() == View.VISIBLE) {
            activity.runOnUiThread(new HideLayerTask(this));
        }
    }

    @Override
    protected void initHelper() {
        super.initHelper();
        // Index 0 is skipped here and becomes curEffect below. Every other effect is marked
        // visible.
        for (int i = 1; i < effects.size(); i++) {
            ((EffectControl) effects.get(i)).setVisible(true);
        }
        timerTv = (TextView) activity.findViewById(ResourceIds.camera_timer);
        //获取屏幕宽度
        mWindowWidth = CorePhotoApplication.getScreenWidth(activity);
        //获取焦点边框的参考宽度
        mFocusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, activity.getResources().getDisplayMetrics());
        timers = ItemFactory.createSelfTimers(activity.getResources());
        flashModes = new ArrayList<>();
        curEffect = (EffectItem) effects.get(0);
        setUIListener(this);
        activity.runOnUiThread(new FocusInitTask(this));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The toolbar starts hidden, and ShowLayerTask slides it in later.
        toolbar.setVisibility(View.GONE);
        toolbarView = activity.getLayoutInflater().inflate(LayoutIds.toolbar_camera_preview, new LinearLayout(activity), false);
        toolbar.addView(toolbarView);
        toolbarView.findViewById(ResourceIds.camera_settings_btn).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        return !dismissViewModal();
    }

    @Override
    public void onBtnClick(int btnId) {
        // Each picker button toggles. Pressing it while its own picker is open just closes it.
        // Otherwise the current modal is dismissed and given the listener for the requested
        // picker.
        if (btnId == ResourceIds.flash_mode_btn) {
            AnimatorListenerAdapter listener = new FlashModeAnimListener(this);
            if (curOpType == OP_TYPE_FLASH_MODE) {
                dismissViewModal();
            } else {
                dismissViewModal(listener);
            }
        } else if (btnId == ResourceIds.camera_resolution_btn) {
            AnimatorListenerAdapter listener = new ResoAnimListener(this);
            // Operation type 3 is the one handled by the resolution picker, here and in
            // onOperationClick.
            if (curOpType == 3) {
                dismissViewModal();
            } else {
                dismissViewModal(listener);
            }
        } else if (btnId == ResourceIds.self_timer_btn) {
            AnimatorListenerAdapter listener = new TimerAnimListener(this);
            if (curOpType == OP_TYPE_SELF_TIMER) {
                dismissViewModal();
            } else {
                dismissViewModal(listener);
            }
        } else if (btnId == ResourceIds.back_ib) {
            dismissViewModal();
            subMenuLl.setVisibility(View.GONE);
            menusLl.setVisibility(View.VISIBLE);
        } else {
            super.onBtnClick(btnId);
        }

    }

    @Override
    public void onOperationClick(int which) {
        // The meaning of which depends on the open picker. For flash and timer it is a position
        // stored in preferences, for resolution an index into resos, and otherwise an index into
        // curOps.
        switch (curOpType) {
            case OP_TYPE_FLASH_MODE:
                PreferenceHelper.peekInstance().putInt("PREF_FLASH_MODE_ID", which);
                updateCameraParams();
                updateCameraButtons();
                curOpType = OP_TYPE_EMPTY;
                dismissViewModal();
                break;
            case 3:
                // The surface view is refitted to the chosen width-to-height ratio right away.
                curReso = (EffectItem) resos.get(which);
                whRatio = ((ResolutionEffect) resos.get(which)).getRatio();
                ItemFactory.fitViewToRatio(activity, mSurfaceView, whRatio);
                curOpType = OP_TYPE_EMPTY;
                dismissViewModal();
                break;
            case OP_TYPE_SELF_TIMER:
                PreferenceHelper.peekInstance().putInt("PREF_TIMER_ID", which);
                updateCameraButtons();
                curOpType = OP_TYPE_EMPTY;
                dismissViewModal();
                break;
            default:
                // Effect and frame choices keep the list open: the selection is recorded and the
                // list refreshed without dismissing.
                curOpIndex = which;
                if (curOpType == OP_TYPE_EFFECT) {
                    curEffect = (EffectItem) curOps.get(which);
                } else if (curOpType == OP_TYPE_FRAME) {
                    curFrame = (EffectItem) curOps.get(which);
                }
                updateSelectedOp(false);
                updateOperations();
        }
    }

    /**
     * Rebuilds flashModes in the camera's own supported order. It stays empty when there is no
     * camera or the camera reports no flash modes.
     */
    protected void populateFlashModes() {
        flashModes.clear();
        Camera camera = ((CameraGLView) mSurfaceView).getCamera();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            final List<String> modes = params.getSupportedFlashModes();
            if (modes != null) {
                for (String mode : modes) {
                    flashModes.add(new ResourceBitmapItem(getFlashModeDrawableId(mode), mode, activity.getResources()));
                }
            }
        }
    }

    protected void runAtFixedRate() {
        activity.runOnUiThread(new CountDownTask(this));
    }

    protected void showCameraLayer() {
        activity.runOnUiThread(new ShowLayerTask(this));
    }

    @Override
    public void showColorPickView(int type, int effectValue) {
        subMenuLl.setVisibility(View.VISIBLE);
        menusLl.setVisibility(View.GONE);
        super.showColorPickView(type, effectValue);
    }

    @Override
    public void showOperationGrid(int effectValue) {
        subMenuLl.setVisibility(View.VISIBLE);
        menusLl.setVisibility(View.GONE);
        super.showOperationGrid(effectValue);
    }

    @Override
    public void showOperationList(int effectValue) {
        subMenuLl.setVisibility(View.VISIBLE);
        menusLl.setVisibility(View.GONE);
        super.showOperationList(effectValue);
    }

    @Override
    public void showOperationSb(int effectValue, int min, float defaultValue) {
        subMenuLl.setVisibility(View.VISIBLE);
        menusLl.setVisibility(View.GONE);
        super.showOperationSb(effectValue, min, defaultValue);
    }

    /**
     * Any running countdown is cancelled before a new Timer is scheduled. FixedRateTask first runs
     * at once and then every 1000 ms.
     */
    protected void showTimer() {
        activity.runOnUiThread(new TimerShowTask(this));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new Timer();
        countDownTimer.scheduleAtFixedRate(new FixedRateTask(this), 0, 1000);
    }

    /**
     * countDown takes the value of the chosen timer entry. A value of 0 or less captures
     * immediately, and a positive value starts the countdown.
     */
    public void startTakePicture() {
        dismissViewModal();
        int index = PreferenceHelper.peekInstance().getInt("PREF_TIMER_ID", 0);
        countDown = ((ResourceItem) timers.get(index)).getIntValue();
        if (countDown > 0) {
            showTimer();
        } else {
            takePicture();
        }
    }

    /**
     * Hides the bars, then flips the stored camera id between back and front while the surface
     * view is paused. It then resumes the surface view and resets zoom.
     */
    protected void switchCamera() {
        hideCameraLayer();
        // Makes sure the PreferenceHelper instance exists before peekInstance is used below.
        if (PreferenceHelper.peekInstance() == null) {
            PreferenceHelper.getInstance(activity);
        }
        if (mSurfaceView != null) {
            mSurfaceView.onPause();
            int type = PreferenceHelper.peekInstance().getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK ?
                    Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            PreferenceHelper.peekInstance().setCameraId(type);
            mSurfaceView.onResume();
        }
        // Zoom goes back to 0 for the new camera. setProgress also notifies ZoomListener.
        if (zoomSb != null) {
            zoomSb.setProgress(0);
        }
        dismissViewModal();
    }

    protected void takePicture() {
        capturePicture();
    }

    /**
     * Refreshes the flash and timer icons from the stored preference positions. The flash icon is
     * updated only when the stored position is inside flashModes.
     */
    public void updateCameraButtons() {
        Camera camera = ((CameraGLView) mSurfaceView).getCamera();
        if (camera != null) {
            Camera.Parameters param = camera.getParameters();
            if (param.getSupportedFlashModes() == null) {
                toolbarView.findViewById(ResourceIds.flash_mode_btn).setVisibility(View.GONE);
            } else {
                toolbarView.findViewById(ResourceIds.flash_mode_btn).setVisibility(View.VISIBLE);
                // flash mode
                ImageButton ib = (ImageButton) toolbarView.findViewById(ResourceIds.flash_mode_btn);
                int index = PreferenceHelper.peekInstance().getInt("PREF_FLASH_MODE_ID", 0);
                if (index < flashModes.size()) {
                    ib.setImageResource(getFlashModeBgId(((ResourceItem) flashModes.get(index)).getStringValue()));
                }
            }
        }
        ImageButton ib = (ImageButton) toolbarView.findViewById(ResourceIds.self_timer_btn);
        int index = PreferenceHelper.peekInstance().getInt("PREF_TIMER_ID", 0);
        final int value = ((ResourceItem) timers.get(index)).getIntValue();
        // Only timer values 3, 6 and 10 have icons. Any other positive value leaves the current
        // image in place.
        if (value > 0) {
            if (value == 3) {
                ib.setImageResource(DrawableRes.btn_timer_on3);
            } else if (value == 6) {
                ib.setImageResource(DrawableRes.btn_timer_on6);
            } else if (value == 10) {
                ib.setImageResource(DrawableRes.btn_timer_on10);
            }
        } else {
            ib.setImageResource(DrawableRes.btn_timer_off);
        }
    }

    /**
     * Applies the stored flash mode to the camera. It is skipped when no modes were populated or
     * the stored position is out of range, and errors from setParameters are printed and ignored.
     */
    protected void updateCameraParams() {
        Camera camera = ((CameraGLView) mSurfaceView).getCamera();
        if (camera != null && flashModes.size() > 0) {
            Camera.Parameters param = camera.getParameters();
            int index = PreferenceHelper.peekInstance().getInt("PREF_FLASH_MODE_ID", 0);
            if (index < flashModes.size()) {
                String mode = ((ResourceItem) flashModes.get(index)).getStringValue();
                if (param.getSupportedFlashModes() != null && mode != null) {
                    try {
                        param.setFlashMode(mode);
                        camera.setParameters(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Slide animation shared by ShowLayerTask and HideLayerTask. Each task cancels a running one
     * before starting its own, and the end listeners reset the field to null.
     */
    ValueAnimator anim;
    /**
     * Seconds left on the self-timer, set by startTakePicture.
     */
    protected int countDown;
    protected Timer countDownTimer;
    /**
     * ResourceBitmapItem entries whose string value is a Camera flash mode.
     */
    List flashModes;
    protected BaseCameraActivity activity;
    /**
     * Operation types for the flash and self-timer pickers, compared with curOpType.
     */
    protected static final int OP_TYPE_FLASH_MODE = 0x15;
    protected static final int OP_TYPE_SELF_TIMER = 0x16;
    protected TextView timerTv;
    /**
     * Self-timer choices from ItemFactory, indexed by the stored PREF_TIMER_ID position.
     */
    List timers;
}
