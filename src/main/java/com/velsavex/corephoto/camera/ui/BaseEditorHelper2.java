/*
 * Runs a photo editor screen built around an OpenGL overlay surface. It reads the input image
 * paths, an output path and a finish flag from the launching intent, then routes menu, button,
 * back and lifecycle events to part helpers (editor, background, text, sticker) and to operation
 * panels. Many actions first dismiss the open panel and continue in an animator listener once the
 * dismiss animation ends. A selected text or sticker overlay gets rotate and remove handles, and
 * dragging the rotate handle scales and rotates it around its center. onImageReady writes the
 * bitmap it receives to outputPath.
 */
package com.velsavex.corephoto.camera.ui;

import android.app.FragmentTransaction;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.ColorResourceIds;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.helper.part.PartEditorHelper;
import com.velsavex.corephoto.helper.part.PartStickerHelper;
import com.velsavex.corephoto.helper.part.PartTextHelper;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.effect.resolution.ResolutionEffect;
import com.velsavex.corephoto.fragment.EditorTextFragment;
import com.velsavex.corephoto.fragment.StickerFragment;
import com.velsavex.corephoto.gl.filter.RotatedAlphaFilter;
import com.velsavex.corephoto.gl.filter.RotatedAlphaTextureFilter;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseEditorHelper2 extends CameraBaseUi {

    protected static final String TAG = "BaseEditorHelper";
    private static final int MAX_STICKER_COUNT = 10;

    StickerFragment stickerFrag;
    protected ImageView rotateHandler;
    protected ImageView removeHandler;
    /**
     * Menu entries shown when no operation is active. showMenu makes this the current operation
     * list, and onMenuClick dispatches on each entry's id.
     */
    protected List menus;

    /**
     * Set by findNewPartHelper when a text or sticker overlay is selected, and cleared by
     * clearHandlers.
     */
    protected boolean enableHandle;
    protected boolean goingToFinish;

    /**
     * Paths of the base images on the surface. Entry 0 is the main image that changeOrAddImage and
     * updateCropPhoto replace, and onOverlayRemoved drops the path of a removed overlay.
     */
    protected List<String> inputPaths;
    /**
     * Image that goCrop sends to the crop screen. It comes from the first intent path and is
     * replaced by changeOrAddImage.
     */
    protected String orgInputPath;
    protected boolean doneToFinish;

    /**
     * Makes the toolbar and menu runnable post only on the first onSurfaceCreatedEnds.
     */
    private boolean isUIInit;
    private EditorTextFragment textFrag;
    /**
     * Guards restoreEffects so it runs once per surface creation. onPause resets it.
     */
    private boolean isEffectRestored;
    private int curEffectIndex;

    /**
     * Helper whose operation is active, or null when the main menu is shown. Back and OK dismiss
     * its operation before falling back to anything else.
     */
    protected EditorPresenter curPartHelper;
    protected EditorPresenter partEditorHelper;
    protected EditorPresenter partBgHelper;
    private EditorPresenter partStickerHelper;
    private EditorPresenter partTextHelper;
    public int handlerMarginLeft;
    int handlerSize;
    /**
     * Gesture state captured on ACTION_DOWN of the rotate handle: the overlay center in surface
     * pixels, the press vector from that center, and the scale, distance and rotation at the
     * start. Each move is computed from this start state, not from the previous move.
     */
    private float mCenterX;
    private float mCenterY;
    private float mLastVectorY;
    private float mLastVectorX;
    private float mLastScaleY;
    private float mLastScaleX;
    private float mLastDisc;
    private float mLastAngle;

    /**
     * Screen origin of the surface view. It is filled on ACTION_DOWN and reused for every move of
     * the same gesture.
     */
    private int[] surfaceViewCoord = new int[2];
    /**
     * Overlay the rotate and remove handles act on. When it is null, handle touches do nothing.
     */
    OverlayBase selectedOverlay;

    /**
     * Wires both handles and reads the intent extras, then builds the part editor helper and the
     * surface view. createPartEditHelper runs before createSurfaceView, so the surface view is
     * handed to that helper afterwards through setSurfaceView.
     */
    public BaseEditorHelper2(EditorActivity editorActivity) {
        super(editorActivity);

        rotateHandler = (ImageView) editorActivity.findViewById(ResourceIds.overlay_handle);
        removeHandler = (ImageView) editorActivity.findViewById(ResourceIds.overlay_handle_remove);

        // The handle size is only known after layout. The listener records it and parks both
        // handles off screen.
        rotateHandler.getViewTreeObserver().addOnGlobalLayoutListener(new HandlerLayoutListener(this));

        rotateHandler.setOnTouchListener(new HandleTouchListener(this));
        removeHandler.setOnTouchListener(new RemoveHandleTouchListener(this));

        inputPaths = new ArrayList<String>();

        // Only the first intent path becomes orgInputPath. An empty array leaves it null.
        if (editorActivity.getIntent().getExtras() != null) {
            if (editorActivity.getIntent().getStringArrayExtra("INTENT_PATHS") != null) {
                String[] urls = editorActivity.getIntent().getStringArrayExtra("INTENT_PATHS");
                inputPaths.addAll(Arrays.asList(urls));
                if (inputPaths.size() > 0) {
                    orgInputPath = inputPaths.get(0);
                }
            }
        }

        outputPath = editorActivity.getIntent().getStringExtra("INTENT_OUT_PATH");

        // Without an explicit output path, the result goes to a timestamped JPEG in the app's save
        // directory.
        if (outputPath == null) {
            outputPath = new File(AppUtils.getInstance().getSaveDirectory(), AppUtils.getTimestampString() + ".jpg").getAbsolutePath();
        }

        if (editorActivity.getIntent().getExtras() != null) {
            // A missing key reads as false.
            doneToFinish = editorActivity.getIntent().getExtras().getBoolean("INTENT_DONE_TO_FINISH");
        }

        createPartEditHelper();

        createSurfaceView();
        addSurfaceView();

        previewRl.setOnClickListener(new BackClickListener(this));

        ((PartEditorHelper) this.partEditorHelper).setSurfaceView((OverlayEditorGLSV) mSurfaceView);

        textFrag = new EditorTextFragment();
        textFrag.setSaveListener(new TextPairListener(this));

        stickerFrag = new StickerFragment();
        stickerFrag.setSelectListener(new StringsListener(this));
    }

    /**
     * Signed difference, in radians, between the direction of vector (pointX, pointY) and the
     * direction of vector (centerX, centerY). The caller passes offsets from the overlay center
     * for both. Example: from (1, 0) to (0, 1) gives π/2 − 0 = π/2. The result is not wrapped, so
     * it can fall outside −π..π.
     */
    private static double computeAngle(float centerX, float centerY, float pointX, float pointY) {
        return Math.atan2(pointY, pointX) - Math.atan2(centerY, centerX);
    }

    private void cancelEdit() {
        activity.onBackPressed();
    }

    /**
     * Recurses into nested groups so every descendant gets the new state. The group passed in
     * keeps its own enabled flag.
     */
    final void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View view = viewGroup.getChildAt(i);

            view.setEnabled(enabled);

            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * Resolves the crop activity class from a string resource name. If the class is missing, the
     * exception is only printed and nothing opens. The output path given is .crop.jpg in the cache
     * directory, the same file updateCropPhoto later checks for.
     */
    final void goCrop() {
        if (this.activity == null) {
            return;
        }

        try {
            Class cropActivityClass = Class.forName(this.activity.getString(ResourceIds2.activity_photo_crop));
            Intent intent = new Intent(this.activity, cropActivityClass);
            File cropOutFile = new File(this.activity.getCacheDir(), ".crop.jpg");
            intent.putExtra("INTENT_IN_PATH", this.orgInputPath);
            intent.putExtra("INTENT_OUT_PATH", cropOutFile.getAbsolutePath());
            this.activity.startActivityForResult(intent, EditorActivity.REQ_CROP_PHOTO);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Android allows view positions to change only on the UI thread, so the handle move is posted
     * there whatever thread reports the overlay move.
     */
    final void moveHandlers(OverlayBase overlayBase) {
        this.activity.runOnUiThread(new HandlerPositionRunnable(this, overlayBase));
    }

    /**
     * Scales and rotates the selected overlay while the rotate handle is dragged around the
     * overlay's center. It always returns true, so the view keeps receiving the rest of the
     * gesture.
     */
    final boolean onHandleTouch(MotionEvent motionEvent) {
        int action = MotionEventCompat.getActionMasked(motionEvent);
        if (this.selectedOverlay != null) {
            switch (action) {
                // ACTION_DOWN records the start state. The overlay center is relative to the
                // surface center, so half the surface size is added to get surface pixels.
                case 0:
                    this.mSurfaceView.getLocationOnScreen(this.surfaceViewCoord);
                    float scalePressedX = motionEvent.getRawX() - (float) this.surfaceViewCoord[0];
                    float scalePressedY = motionEvent.getRawY() - (float) this.surfaceViewCoord[1];
                    this.mCenterX = this.selectedOverlay.getCenterX() + (float) (this.mSurfaceView.getWidth() / 2);
                    this.mCenterY = this.selectedOverlay.getCenterY() + (float) (this.mSurfaceView.getHeight() / 2);
                    this.mLastVectorX = scalePressedX - this.mCenterX;
                    this.mLastVectorY = scalePressedY - this.mCenterY;
                    this.mLastScaleX = this.selectedOverlay.getItemScaleX();
                    this.mLastScaleY = this.selectedOverlay.getItemScaleY();
                    this.mLastDisc = (float) Math.sqrt((double) (this.mLastVectorX * this.mLastVectorX + this.mLastVectorY * this.mLastVectorY));
                    this.mLastAngle = this.selectedOverlay.getRotation();
                    break;
                // Up, cancel, outside, pointer-up and any other action need no work.
                case 1:
                case 3:
                case 4:
                case 6:
                default:
                    break;
                // ACTION_MOVE reuses the surface origin captured at ACTION_DOWN.
                case 2:
                    float scalePressedX1 = motionEvent.getRawX() - (float) this.surfaceViewCoord[0];
                    float scalePressedY1 = motionEvent.getRawY() - (float) this.surfaceViewCoord[1];
                    float scaleNewDisc = (float) Math
                            .sqrt((double) ((scalePressedX1 - this.mCenterX) * (scalePressedX1 - this.mCenterX) + (scalePressedY1 - this.mCenterY) * (scalePressedY1 - this.mCenterY)));
                    // Uniform scale from the ratio of the current distance to the starting
                    // distance. Pressing 100 px from the center and dragging to 150 px gives 1.5,
                    // so a starting scale of 1.2 becomes 1.8.
                    float scaleXY = scaleNewDisc / this.mLastDisc;
                    // A move that would reach an X scale of 3 or more is ignored completely,
                    // rotation included, so the overlay keeps its last accepted state.
                    if (this.mLastScaleX * scaleXY < 3.0F) {
                        this.selectedOverlay.setItemScaleX(this.mLastScaleX * scaleXY);
                        this.selectedOverlay.setItemScaleY(this.mLastScaleY * scaleXY);

                        float newVectorX = scalePressedX1 - this.mCenterX;
                        float newVectorY = scalePressedY1 - this.mCenterY;
                        // The new rotation is the starting rotation plus the angle the press
                        // vector has swept since ACTION_DOWN.
                        float rotateAngle = (float) computeAngle(this.mLastVectorX, this.mLastVectorY, newVectorX, newVectorY) + this.mLastAngle;
                        double rotateAngle2 = 1.5707963267948966D;
                        // snap to a multiple of 90 degrees when close to it
                        if (Math.abs(rotateAngle % rotateAngle2) <= 0.08D) {
                            // Truncates to a whole number of quarter turns. For example, 1.60 rad
                            // leaves a remainder of 0.029, which is within 0.08, so the angle
                            // becomes 1 × π/2 = 1.5708.
                            double angle90 = rotateAngle / rotateAngle2;
                            int times90 = (int) angle90;
                            rotateAngle = (float) ((double) times90 * 3.141592653589793D / 2.0D);
                        }
                        this.selectedOverlay.setRotation(rotateAngle);
                        this.mSurfaceView.requestRender();
                    }
            }
        }

        return true;
    }

    /**
     * Closes an open operation panel first. Only when no operation type is set does it dismiss the
     * current part helper and return to the main menu.
     */
    private void onOKPressed() {
        if (this.curOpType != OP_TYPE_EMPTY) {
            this.resetToHome();
        } else if (this.curPartHelper != null) {
            this.curPartHelper.dismissOperation();
            this.clearHandlers();
            this.curPartHelper = null;
            this.showMenu();
        }

    }

    /**
     * Removes the selected overlay through the surface method for its type, checking types in the
     * same order as findNewPartHelper. It returns true for every event. Because selectedOverlay is
     * cleared on the first event, the rest of the gesture does nothing.
     */
    final boolean onRemoveHandleTouch(MotionEvent motionEvent) {
        if (this.selectedOverlay != null) {
            if (this.selectedOverlay instanceof RotatedAlphaTextureFilter) {
                ((OverlayEditorGLSV) this.mSurfaceView).removeTextOverlay(this.selectedOverlay);
            } else if (this.selectedOverlay instanceof RotatedAlphaFilter) {
                ((OverlayEditorGLSV) this.mSurfaceView).removeSticker(this.selectedOverlay);
            } else {
                ((OverlayEditorGLSV) this.mSurfaceView).removeBaseOverlay(this.selectedOverlay);
            }

            this.selectedOverlay = null;
        }

        return true;
    }

    /**
     * Returns what dismissViewModal reports. When this is false, onBackPressed passes the back
     * press on to the activity.
     */
    final boolean resetToHome() {
        boolean showBg = this.dismissViewModal();
        this.curOpType = OP_TYPE_EMPTY;
        return showBg;
    }

    /**
     * A null list or a null path returns without change. Otherwise the new path replaces entry 0,
     * or becomes entry 0 when the list is empty, and the surface's base overlays are rebuilt from
     * this single image.
     */
    public void changeOrAddImage(String imagePath) {
        Logger.logInfo("BaseEditorHelper", "changeOrAddImage Start.");
        if (this.inputPaths == null) {
            return;
        }

        if (imagePath == null) {
            return;
        }

        this.orgInputPath = imagePath;
        if (this.inputPaths.isEmpty()) {
            this.inputPaths.add(imagePath);
        } else {
            this.inputPaths.set(0, imagePath);
        }

        ((OverlayEditorGLSV) this.mSurfaceView).clearBaseOverlays();
        ((OverlayEditorGLSV) this.mSurfaceView).addBaseOverlays(imagePath);
    }

    public void changeImage(String imagePath) {
        changeOrAddImage(imagePath);
    }

    /**
     * Parks both handles at x = −3000, off screen, as HandlerLayoutListener does, rather than
     * changing their visibility.
     */
    protected void clearHandlers() {
        this.enableHandle = false;
        this.rotateHandler.setX(-3000.0F);
        this.removeHandler.setX(-3000.0F);

        ((OverlayEditorGLSV) this.mSurfaceView).clearSelection();
        this.mSurfaceView.requestRender();
    }

    protected void createPartBgHelper() {
        this.partBgHelper = new PatternBackgroundHelper((EditorActivity) this.activity, this, (OverlayEditorGLSV) this.mSurfaceView);
    }

    protected void createPartEditHelper() {
        this.partEditorHelper = new PartEditorHelper((EditorActivity) this.activity, this, (OverlayEditorGLSV) this.mSurfaceView);
    }

    /**
     * Returns the text helper for a RotatedAlphaTextureFilter and the sticker helper for a
     * RotatedAlphaFilter, enabling the handles for both. It returns null for any other overlay and
     * leaves enableHandle unchanged.
     */
    protected EditorPresenter findNewPartHelper(OverlayBase overlayBase) {
        EditorPresenter newPartHelper = null;
        if (overlayBase != null) {
            if (overlayBase instanceof RotatedAlphaTextureFilter) {
                this.enableHandle = true;
                newPartHelper = this.partTextHelper;
            } else if (overlayBase instanceof RotatedAlphaFilter) {
                this.enableHandle = true;
                newPartHelper = this.partStickerHelper;
            }
        }

        return newPartHelper;
    }

    /**
     * Reuses the fragment's argument bundle across calls, so a null initValue leaves any text
     * stored by an earlier call in place. The fragment replaces the full-screen container and goes
     * on the back stack, so onBackPressed pops it first.
     */
    public void goTextEditor(String initValue) {
        Bundle args = this.textFrag.getArguments();
        if (args == null) {
            args = new Bundle();
            this.textFrag.setArguments(args);
        }

        if (initValue != null) {
            args.putString("BUNDLE_INPUT_TEXT", initValue);
        }

        FragmentTransaction ft = this.activity.getFragmentManager().beginTransaction();
        ft.replace(ResourceIds.full_fl, this.textFrag);
        ft.addToBackStack((String) null);
        ft.commit();
    }

    @Override
    protected void initHelper() {
        super.initHelper();

        this.loadMenus();
        this.curOpType = OP_TYPE_EMPTY;
        this.curPartHelper = null;
        // The text and sticker helpers are created here, not in the constructor. Until initHelper
        // runs, findNewPartHelper returns null for those overlays.
        this.partTextHelper = new PartTextHelper((EditorActivity) this.activity, this, (OverlayEditorGLSV) this.mSurfaceView);
        this.partStickerHelper = new PartStickerHelper((EditorActivity) this.activity, this, (OverlayEditorGLSV) this.mSurfaceView);
        this.createPartBgHelper();
        ((OverlayEditorGLSV) this.mSurfaceView).addBaseOverlays((String[]) this.inputPaths.toArray(new String[this.inputPaths.size()]));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Inflated against a throwaway LinearLayout with attach set to false, so layout params are
        // resolved without adding the view to that layout. The view is then added to the toolbar.
        this.toolbarView = this.activity.getLayoutInflater().inflate(LayoutIds.toolbar_photo_editor, new LinearLayout(this.activity), false);
        this.toolbarView.findViewById(ResourceIds.action_settings).setVisibility(View.VISIBLE);
        this.toolbar.addView(this.toolbarView);
    }

    /**
     * Appends only when menus is non-null. In onMenuClick, ids 10 and 5 route to the sticker-limit
     * and text listeners.
     */
    protected void loadMenus() {
        if (this.menus != null) {
            this.menus.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
            this.menus.add(new NamedIndexedItem(this.activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Reloaded on each resume from the values stored by the settings screen.
        this.randomOpsSet = SettingsActivity.getRandomOpsValueSet(11, this.activity);
    }

    @Override
    public boolean onBackPressed() {
        boolean passToActivity = false;
        Logger.logInfo("BaseEditorHelper", "onBackPressed() curOpType:" + this.curOpType);
        if (this.activity != null && this.activity.getFragmentManager().getBackStackEntryCount() > 0) {
            this.activity.getFragmentManager().popBackStack();
        } else if (this.activity != null && this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.activity.getSupportFragmentManager().popBackStack();
        } else if (this.curPartHelper != null) {
            // When dismissOperation returns false, the helper is dropped, the handles are cleared
            // and the main menu is shown. When it returns true, the helper stays current.
            if (!this.curPartHelper.dismissOperation()) {
                this.clearHandlers();
                this.curPartHelper = null;
                this.showMenu();
            }
        } else if (!this.resetToHome()) {
            passToActivity = true;
        }

        return passToActivity;
    }

    @Override
    public void onBtnClick(int id) {
        if (id == ResourceIds.action_cancel) {
            this.cancelEdit();
        } else if (id == ResourceIds.action_done) {
            // Done clears the operation type and dismisses the panel. Saving continues in
            // SaveEditAnimListener once the animation ends.
            SaveEditAnimListener saveListener = new SaveEditAnimListener(this);
            this.curOpType = OP_TYPE_EMPTY;
            this.dismissViewModal(saveListener);
            this.logger.logEvent("done_editor_click");
        } else if (id == ResourceIds.action_reset) {
            this.resetEdit();
        } else if (id != ResourceIds.action_add && id != ResourceIds.action_change) {
            if (id == ResourceIds.action_random) {
                this.randomOperations();
            } else {
                super.onBtnClick(id);
            }
        } else {
            PickPhotoAnimListener pickListener = new PickPhotoAnimListener(this);
            this.curOpType = OP_TYPE_EMPTY;
            this.dismissViewModal(pickListener);
        }

    }

    @Override
    public void onColorChanged(int color) {
        super.onColorChanged(color);
    }

    @Override
    public void onImageReady(Bitmap bitmap) {
        // Writes the bitmap to outputPath and posts ResetAndFinishRunnable only if the write
        // succeeds. An IOException is just printed. The base handler is called with null in every
        // case, including a null bitmap.
        if (bitmap != null) {
            AppUtils utils = AppUtils.getInstance();

            try {
                utils.saveBitmap(bitmap, this.outputPath);
                this.activity.runOnUiThread(new ResetAndFinishRunnable(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onImageReady(null);
    }

    @Override
    public void onMenuClick(int position) {
        if (Build.VERSION.SDK_INT >= 16 && trimMemoryLevel >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL && trimMemoryLevel != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
        }

        // Positions past the end of menus are ignored. Panel entries dismiss the current view and
        // open their panel from an animator listener when the dismissal ends.
        if (position < this.menus.size()) {
            switch (((IndexedItem) this.menus.get(position)).getId()) {
                case 3: {
                    ResoAnimEndListener animListener = new ResoAnimEndListener(this);
                    this.dismissViewModal(animListener);
                    break;
                }
                case 2: {
                    FrameAnimEndListener animListener = new FrameAnimEndListener(this);
                    this.dismissViewModal(animListener);
                    break;
                }
                case 1: {
                    EffectGridAnimListener animListener = new EffectGridAnimListener(this);
                    this.dismissViewModal(animListener);
                    break;
                }
                case 4: {
                    SplitAnimEndListener animListener = new SplitAnimEndListener(this);
                    this.dismissViewModal(animListener);
                    break;
                }
                case 11: {
                    RandomOpsAnimListener animListener = new RandomOpsAnimListener(this);
                    this.curOpType = OP_TYPE_EMPTY;
                    this.dismissViewModal(animListener);
                    break;
                }
                case 12: {
                    CropAnimListener animListener = new CropAnimListener(this);
                    this.curOpType = OP_TYPE_EMPTY;
                    this.dismissViewModal(animListener);
                    break;
                }
                // Cases 13 and 8 switch part helpers. An active helper's operation is dismissed,
                // or the open panel is closed if no helper is active, before the new helper
                // becomes current and shows its menu.
                case 13: {
                    if (this.curPartHelper != null) {
                        this.curPartHelper.dismissOperation();
                    } else {
                        this.curOpType = OP_TYPE_EMPTY;
                        this.dismissViewModal();
                    }

                    this.curPartHelper = this.partEditorHelper;
                    this.curPartHelper.showMenu();
                    break;
                }
                case 8: {
                    if (this.curPartHelper != null) {
                        this.curPartHelper.dismissOperation();
                    } else {
                        this.curOpType = OP_TYPE_EMPTY;
                        this.dismissViewModal();
                    }

                    this.curPartHelper = this.partBgHelper;
                    this.curPartHelper.showMenu();
                    break;
                }
                case 5: {
                    TextAnimEndListener animListener = new TextAnimEndListener(this);
                    this.curOpType = OP_TYPE_EMPTY;
                    this.dismissViewModal(animListener);
                    break;
                }
                case 10: {
                    StickerLimitAnimListener animListener = new StickerLimitAnimListener(this);
                    this.curOpType = OP_TYPE_EMPTY;
                    this.dismissViewModal(animListener);
                }
            }
        }

    }

    @Override
    public void onOperationClick(int position) {
        // Positions past the end of curOps are ignored. Otherwise the tapped item is stored as the
        // current effect or frame, according to the open panel type, and then selection and
        // operations are refreshed.
        if (position < this.curOps.size()) {
            EffectItem item = (EffectItem) this.curOps.get(position);
            this.curOpIndex = position;
            switch (this.curOpType) {
                case 1: {
                    this.curEffect = item;
                    break;
                }
                case 2: {
                    this.curFrame = item;
                    break;
                }
                // In panel type 3, a ResolutionEffect sets the aspect ratio instead of an effect.
                // updateSelectedOp runs for the old index and again for the index found in resos,
                // and onViewReady posts a surface relayout. The method then returns before the
                // shared refresh below.
                case 3: {
                    this.updateSelectedOp(false);
                    if (item instanceof ResolutionEffect) {
                        this.curReso = item;
                        this.curOpIndex = this.resos.indexOf(this.curReso);
                        this.updateSelectedOp(false);
                        this.whRatio = ((ResolutionEffect) item).getRatio();
                        this.onViewReady();
                        return;
                    }
                    this.curEffect = item;
                    break;
                }
            }

            this.updateSelectedOp(false);
            this.updateOperations();
        }

    }

    @Override
    public void onOverlayMove(OverlayBase overlayBase) {
        this.moveHandlers(overlayBase);
    }

    @Override
    public void onOverlayRemoved(OverlayBase overlayBase) {
        // Removes the first inputPaths entry equal to the removed overlay's image path. A path not
        // in the list leaves it unchanged.
        if (this.inputPaths != null) {
            this.inputPaths.remove(overlayBase.getImagePath());
        }

    }

    @Override
    public void onOverlaySelect(OverlayBase overlayBase) {
        this.activity.runOnUiThread(new PartSelectRunnable(this, overlayBase));
    }

    /**
     * Unwinds one back level through onBackPressed, detaches the preview layout, and makes the
     * menus and toolbar transparent and the toolbar's children disabled before pausing the GL
     * surface. isEffectRestored is reset so effects are restored again once the surface is
     * recreated.
     */
    public void onPause() {
        this.isEffectRestored = false;
        this.onBackPressed();
        this.rootRl.removeView(this.previewRl);
        this.menusLl.setAlpha(0.0F);
        this.toolbar.setAlpha(0.0F);
        this.enableDisableViewGroup(this.toolbar, false);
        if (this.mSurfaceView != null) {
            this.mSurfaceView.onPause();
        }

    }

    @Override
    public void onProgressChanged(float splitV) {
        this.mSurfaceView.setSplitV(splitV);
        this.mSurfaceView.requestRender();
    }

    public void onResume() {
        if (this.mSurfaceView != null) {
            this.mSurfaceView.onResume();
        }

        // The preview is reattached at child index 2 only if onPause removed it, and it starts
        // transparent.
        if (this.rootRl.indexOfChild(this.previewRl) == -1) {
            this.previewRl.setAlpha(0.0F);
            this.rootRl.addView(this.previewRl, 2);
        }

    }

    @Override
    public void onSurfaceCreated() {
        ((PartEditorHelper) this.partEditorHelper).onSurfaceCreated();
        super.onSurfaceCreated();
    }

    @Override
    public void onSurfaceCreatedEnds() {
        // Effects are restored once per pause cycle, and the toolbar and menu setup is posted once
        // for the life of this object. The view alpha reset below is posted on every call.
        if (!this.isEffectRestored) {
            ((PartEditorHelper) this.partEditorHelper).restoreEffects();
            this.isEffectRestored = true;
        }

        if (!this.isUIInit) {
            this.isUIInit = true;
            this.activity.runOnUiThread(new ToolbarMenuRunnable(this));
        }

        this.activity.runOnUiThread(new ViewAlphaResetRunnable(this));
        super.onSurfaceCreatedEnds();
    }

    @Override
    public void onViewReady() {
        this.activity.runOnUiThread(new SurfaceLayoutRunnable(this));
    }

    /**
     * Both pickers resolve the selector activity from a class name in resources, and a missing
     * class is only printed. This one caps the selection at maxPickCount and reports to
     * REQ_PICK_PHOTOS, while pickPhoto uses the caller's request code.
     */
    public void pickMultiplePhotos(int maxPickCount) {
        try {
            Class selectorClass = Class.forName(this.activity.getString(ResourceIds2.activity_multi_photo_selector));
            Intent intent = new Intent(this.activity, selectorClass);
            intent.setAction("ACTION_MULTIPLE_PICK");
            intent.putExtra("INTENT_MULTIPLE_PICK_MAX_NUM", maxPickCount);
            this.activity.startActivityForResult(intent, EditorActivity.REQ_PICK_PHOTOS);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void pickPhoto(int requestCode) {
        try {
            Class selectorClass = Class.forName(this.activity.getString(ResourceIds2.activity_multi_photo_selector));
            Intent intent = new Intent(this.activity, selectorClass);
            intent.setAction("ACTION_PICK");
            this.activity.startActivityForResult(intent, requestCode);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing at this level. onBtnClick calls it for the reset button.
     */
    protected void resetEdit() {
    }

    /**
     * Shows the busy layer and stores goingToFinish before asking the surface for a capture.
     */
    public void saveEdit(boolean goingToFinish) {
        this.showBusyLayer();
        this.goingToFinish = goingToFinish;
        this.mSurfaceView.requestCapture();
    }

    protected void showMenu() {
        // An index of −1 leaves no menu entry selected. menus becomes the current list and the
        // main editor colors and backgrounds are applied.
        this.curOpIndex = -1;
        this.curOps = this.menus;
        this.setUIListener(this);
        this.showBackBtn = false;
        this.menuBgColorId = ColorResourceIds.default_main_editor_actionbar;
        this.menuBgTopDrawableId = DrawableRes.toolbar_top_main_editor;
        this.menuBgBottomDrawableId = DrawableRes.toolbar_bottom_main_editor;
        this.showMenuList();
    }

    public void showMenu(OverlayBase overlayBase) {
        // Records the overlay as the handle target before showing the main menu.
        this.selectedOverlay = overlayBase;
        this.showMenu();
    }

    public void trackballClicked() {
        ((OverlayEditorGLSV) this.mSurfaceView).cycleMode();
    }

    public void updateCropPhoto() {
        // Replaces entry 0 only when the crop output file exists; otherwise the current images
        // stay. Entry 0 must already exist, because set is used rather than add.
        File cropOutFile = new File(this.activity.getCacheDir(), ".crop.jpg");
        if (cropOutFile.exists()) {
            this.inputPaths.set(0, cropOutFile.getAbsolutePath());
            ((OverlayEditorGLSV) this.mSurfaceView).clearBaseOverlays();
            ((OverlayEditorGLSV) this.mSurfaceView).addBaseOverlays(cropOutFile.getAbsolutePath());
        }
    }
}
