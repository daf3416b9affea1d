/*
 * Builds and animates the panels of a camera or editor screen: a menu strip in menusLl and sliding
 * panels in operationsLl or the optional upper container, holding an operation strip, a grid, seek
 * bars, a colour palette or a text notice. Most panel methods toggle on curOpType: asking for the
 * open type again closes it, otherwise a new view goes to slideShow. slideShow keeps that view in
 * curTempView and its start offset in fromY so dismissViewModal can slide it back out. curOps
 * supplies the items and curOpIndex the selected one, which updateSelectedOp highlights. Separate
 * listener classes hold this helper and call back into it.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceDimens;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseEditorAndCameraActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.ui.factory.ViewFactory;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.AppUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

@SuppressLint("InflateParams")
public class BaseUiHelper {

    //======================================================
    //  operation types
    //======================================================
    public static final int OP_TYPE_ADJUST = 4;
    public static final int OP_TYPE_COLOR = 6;
    public static final int OP_TYPE_BG = 8;
    public static final int OP_TYPE_CROP = 12;
    public static final int OP_TYPE_EDITOR = 13;
    /**
     * Marks that no panel is open; each toggling show method resets curOpType to this after
     * dismissing.
     */
    public static final int OP_TYPE_EMPTY = -1;
    public static final int OP_TYPE_EFFECT = 1;
    public static final int OP_TYPE_FRAME = 2;
    public static final int OP_TYPE_MENU = 9;
    public static final int OP_TYPE_PATTERN = 7;
    public static final int OP_TYPE_RANDOM = 11;
    public static final int OP_TYPE_RESOLUTION = 3;
    public static final int OP_TYPE_STICKER = 10;
    public static final int OP_TYPE_TEXT = 5;

    protected static final String TAG = "BaseUIHelper";


    //======================================================
    //  animation configs
    //======================================================
    private static final int ANIMATION_DURATION = 200;

    protected ViewGroup rootRl;
    protected Toolbar toolbar;
    protected ViewGroup previewRl, menusLl;
    protected ViewGroup operationsLl, operationsUpperLl;

    protected BaseEditorAndCameraActivity activity;
    protected int menuBgTopDrawableId, menuBgBottomDrawableId;
    protected int menuBgColorId;

    //======================================================
    //  Color palette
    //======================================================
    protected int curColor;
    /**
     * Decoded on the first palette show and kept, so later palette panels reuse the same bitmap.
     */
    protected Bitmap colorPaletteBitmap;

    protected int textSize = 20;
    protected int paddingSize = 10;

    protected int borderWidth;
    /**
     * One instance is set as the background of every panel, so the stroke that showMenuList sets
     * on it shows on all of them.
     */
    protected GradientDrawable operationViewBg;

    //======================================================
    //  horizontal layout params
    //======================================================
    protected LinearLayout.LayoutParams hLayoutParams, operationsScrollViewParams;
    //======================================================
    //  horizontal mode list
    //======================================================
    protected LinearLayout operationsView;
    protected HorizontalScrollView operationsScrollView;

    protected GridView opsGv;
    /**
     * Type of the panel now open; the toggling show methods compare their argument against it, so
     * asking for the open type a second time closes the panel.
     */
    protected int curOpType;
    /**
     * Index into curOps of the highlighted item; a value that matches no child, such as the -2 set
     * in showMenuList, leaves nothing highlighted in the strip.
     */
    public int curOpIndex;
    /**
     * The panel last added by slideShow; dismissViewModal slides it out and, when it has no
     * parent, clears it.
     */
    protected View curTempView;


    protected boolean enableEffectBannerOp;

    protected View toolbarView;

    protected BaseAdapter gridAdapter;

    /**
     * Raw list whose elements are cast to EffectItem when the strip is built; its order fixes the
     * view ids and child indices used for selection.
     */
    public List curOps;

    /**
     * Inner padding of each strip item, in pixels from the op_border_width dimension, so the
     * selection border drawable has room around the content.
     */
    int borderPadding;

    /**
     * Fixed in the constructor from the screen size: partListHeight is a twelfth of the height and
     * partItemSize an eighth of the width.
     */
    private int partListHeight, partItemSize;


    protected boolean showBackBtn;
    ImageButton backButton;
    private int screenWidth, backButtonWidth;

    public boolean isSecondEffectSelected;
    protected boolean withOtherLayer;


    /**
     * Reads the screen size, derives the border, list and item sizes from it, looks up the layout
     * containers, and builds and measures the back button once for later width sums.
     */
    public BaseUiHelper(BaseEditorAndCameraActivity activity) {
        this.activity = activity;
        screenWidth = CorePhotoApplication.getScreenWidth(this.activity);
        int screenHeight = CorePhotoApplication.getScreenHeight(this.activity);
        // A reported size of 0 falls back to 1080 by 720, so partListHeight, partItemSize and the
        // item-width divisions never start from zero.
        if (screenHeight == 0) {
            screenHeight = 1080;
        }
        if (screenWidth == 0) {
            screenWidth = 720;
        }

        float tmp = 3f;
        // Converts 3 dp to pixels with the display metrics; on a density of 2.0 this gives 6 px,
        // used for panel strokes and paddings.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tmp, this.activity.getResources().getDisplayMetrics());

        operationViewBg = new GradientDrawable();
        // Only the fill is set here; the stroke width and colour are added in showMenuList.
        operationViewBg.setColor(-16764160);
        borderDrawable = this.activity.getResources().getDrawable(DrawableRes.border_selected_op);

        hLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A negative bottom margin of one border width pulls each slid-in panel down so it
        // overlaps what lies below by the stroke width.
        hLayoutParams.bottomMargin = -borderWidth;

        // Zero width with weight 5 lets the scroll view share a row by weight; beside the back
        // button's weight of 1 it takes five of six shares.
        operationsScrollViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        operationsScrollViewParams.weight = 5;
        rootRl = (ViewGroup) this.activity.findViewById(ResourceIds.root_rl);
        toolbar = (Toolbar) this.activity.findViewById(ResourceIds.toolbar_ll);

        previewRl = (ViewGroup) this.activity.findViewById(ResourceIds.preview_rl);
        menusLl = (ViewGroup) this.activity.findViewById(ResourceIds.menus_ll);

        operationsLl = (ViewGroup) this.activity.findViewById(ResourceIds.operations_ll);
        // The upper container is optional in the layout; operationsUpperLl stays null without it,
        // and showOperationUpperList adds to it.
        if (this.activity.findViewById(ResourceIds.up_operations_ll) != null) {
            operationsUpperLl = (ViewGroup) this.activity.findViewById(ResourceIds.up_operations_ll);
        }

        borderPadding = this.activity.getResources().getDimensionPixelSize(ResourceDimens.op_border_width);

        // With the 720 by 1080 fallback, partListHeight is 1080 / 12 = 90 and partItemSize is 720
        // / 8 = 90.
        partListHeight = (screenHeight / 12);
        partItemSize = screenWidth / 8;
        Logger.logInfo(TAG, "borderPadding:" + borderPadding + " partItemSize:" + partItemSize + " partListHeight:" + partListHeight);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        showBackBtn = false;
        // The back button is always built but only added to menusLl by showMenuList when
        // showBackBtn is true.
        backButton = new ImageButton(this.activity);
        backButton.setImageResource(DrawableRes.btn_back_down_d);
        backButton.setBackgroundDrawable(this.activity.getResources().getDrawable(DrawableRes.btn_menu_back));
        backButton.setLayoutParams(layoutParams);

        backButton.setOnClickListener(new BackClickListener2(this));


        // Raw pixel counts passed as measure specs carry mode UNSPECIFIED, so the measured width
        // is the button's natural width, later subtracted from the screen width for list items.
        backButton.measure(screenWidth, screenHeight);
        backButtonWidth = backButton.getMeasuredWidth();

        Logger.logInfo(TAG, "backButtonWidth:" + backButtonWidth);

    }

    /**
     * Inflates the two-bar range layout; each bar starts at its fraction times 100, so 0.35
     * becomes 35, and gets its own change listener plus a touch listener.
     */
    private View createDoubleRangeView(float p1, float p2) {

        View view = this.activity.getLayoutInflater().inflate(LayoutIds.part_operations_range2, null);
        SeekBar seekBar = (SeekBar) view.findViewById(ResourceIds.operation_sb);
        seekBar.setProgress((int) (100 * p1));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        seekBar.setOnTouchListener(new RangeTouchListener(this));

        SeekBar seekBar2 = (SeekBar) view.findViewById(ResourceIds.operation_sb2);
        seekBar2.setProgress((int) (100 * p2));
        seekBar2.setOnSeekBarChangeListener(new Progress2Listener(this));
        seekBar2.setOnTouchListener(new RangeTouchListener(this));
        return view;
    }

    /**
     * Rebuilds operationsView and operationsScrollView, which updateSelectedOp reads, with one
     * clickable child per curOps item; an empty or null curOps gives an empty strip.
     */
    private View createOperationListView(android.view.View.OnClickListener l) {
        operationsView = new LinearLayout(this.activity);
        operationsView.setLayoutParams(hLayoutParams);

        operationsScrollView = new HorizontalScrollView(this.activity);
        operationsScrollView.setHorizontalScrollBarEnabled(false);
        operationsScrollView.setFillViewport(true);
        operationsScrollView.addView(operationsView);
        operationsScrollView.setLayoutParams(operationsScrollViewParams);


        if (curOps != null && curOps.size() > 0) {

            // Up to 6 items share the screen (minus the back button when shown); more items get
            // fixed slots so the strip scrolls. At 720 px, 4 items give 180 each; 10 items beside
            // a 90 px button give (720 - 90) / 5 = 126.
            int itemWidth;
            if (curOps.size() <= 6) {
                if (showBackBtn) {
                    itemWidth = (screenWidth - backButtonWidth) / curOps.size();
                } else {
                    itemWidth = screenWidth / curOps.size();
                }
            } else {
                if (showBackBtn) {
                    itemWidth = (screenWidth - backButtonWidth) / 5;
                } else {
                    itemWidth = screenWidth / 6;
                }
            }

            for (int i = 0; i < curOps.size(); i++) {
                if (i < curOps.size()) {
                    EffectItem effectItem = (EffectItem) curOps.get(i);

                    boolean isTextOp;
                    Bitmap bmp;

                    // An asset thumbnail path wins over the item's in-memory bitmap.
                    if (effectItem.getThumbPath() != null) {
                        bmp = AppUtils.getInstance().loadAssetBitmap(effectItem.getThumbPath());
                    } else {
                        bmp = effectItem.getBitmap();
                    }
                    // Named items become a TextView with the icon above the label, as tall as
                    // partListHeight; unnamed items become square ImageViews of partItemSize.
                    if (effectItem.getName() != null) {
                        isTextOp = true;
                    } else {
                        isTextOp = false;
                    }

                    int height;
                    int width;
                    if (isTextOp) {
                        height = this.partListHeight;
                        width = this.partItemSize;
                    } else {
                        width = this.partItemSize;
                        height = this.partItemSize;
                    }

                    // Margins centre the item in its slot: itemWidth 180 and width 90 give 45 each
                    // side; vertical margins only appear when the item is shorter than
                    // partListHeight.
                    int hPadding = 0;
                    if (itemWidth > width) {
                        hPadding = (itemWidth - width) / 2;
                    }
                    int vPadding = 0;
                    if (this.partListHeight > height) {
                        vPadding = (this.partListHeight - height) / 2;
                    }

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                    lp.setMargins(hPadding, vPadding, hPadding, vPadding);
                    lp.gravity = Gravity.CENTER;

                    View innerView;
                    Drawable drawable;
                    if (isTextOp) {
                        innerView = new TextView(this.activity);
                        ((TextView) innerView).setGravity(Gravity.CENTER);
                        ((TextView) innerView).setTextColor(Color.WHITE);
                        ((TextView) innerView).setTextSize(12);

                        drawable = new BitmapDrawable(this.activity.getResources(), bmp);
                        // setCompoundDrawables uses these bounds as given, so the icon is two
                        // thirds of the item size, 60 px when partItemSize is 90.
                        drawable.setBounds(0, 0, this.partItemSize * 2 / 3, this.partItemSize * 2 / 3);

                        ((TextView) innerView).setCompoundDrawables(null, drawable, null, null);
                        ((TextView) innerView).setText(effectItem.getName());
                    } else {
                        innerView = new ImageView(this.activity);
                        drawable = new BitmapDrawable(this.activity.getResources(), bmp);
                        drawable.setBounds(0, 0, width, height);
                        ((ImageView) innerView).setImageDrawable(drawable);
                    }
                    innerView.setPadding(borderPadding, borderPadding, borderPadding, borderPadding);
                    innerView.setLayoutParams(lp);
                    // The id equals the item's index in curOps, and the child order matches it,
                    // which the click listener and updateSelectedOp's getChildAt rely on.
                    innerView.setId(i);
                    innerView.setOnClickListener(l);
                    innerView.setClickable(true);
                    innerView.setBackgroundResource(DrawableRes.btn_clickable_bg);
                    operationsView.addView(innerView);
                }
            }
        }
        // Posted so it runs after layout has given the children positions, since
        // updateSelectedOp(true) reads getLeft and getWidth to scroll.
        operationsScrollView.post(new SelectedOpRunnable(this));
        return operationsScrollView;
    }

    /**
     * Called from BackClickListener2 when the back button is clicked.
     */
    final void onBackClick() {
        this.activity.onBackPressed();
    }

    /**
     * Slides the panel into operationsLl, the default target.
     */
    private void slideShow(View view, int duration, float from) {
        slideShow(this.operationsLl, view, duration, from);
    }

    /**
     * Adds the view with whatever hLayoutParams holds at call time, which is why callers swap it
     * before and restore it after; a null view adds nothing and leaves curTempView null.
     */
    private void slideShow(ViewGroup viewGroup, View view, int duration, float from) {
        curTempView = view;
        if (curTempView != null) {
            Logger.logInfo(TAG, "slideshow view height:" + curTempView.getHeight());
            viewGroup.addView(curTempView, hLayoutParams);

            // Kept so dismissViewModal can slide the panel back out by the same distance it came
            // in from.
            fromY = from;
            curTempView.setTranslationY(fromY);
            curTempView.animate().setDuration(duration).translationY(0);
        }
    }

    /**
     * op is a string resource id, passed to setText(int); progress is a fraction scaled by 100 for
     * the bar.
     */
    protected View createOperationRangeView(int op, float p) {
        View view = this.activity.getLayoutInflater().inflate(LayoutIds.part_operations_range, null);
        ((TextView) view.findViewById(ResourceIds.operation_tv)).setText(op);
        SeekBar seekBar = (SeekBar) view.findViewById(ResourceIds.operation_sb);
        seekBar.setProgress((int) (100 * p));
        seekBar.setOnSeekBarChangeListener(new ProgressListener(this));
        seekBar.setOnTouchListener(new RangeTouchListener(this));
        return view;
    }

    //-----------------------------------------------------
    //
    //  View modal manipulation
    //
    //-----------------------------------------------------
    private float fromY;

    public boolean dismissViewModal() {
        return dismissViewModal(null);
    }

    /**
     * Returns true only when a panel was current; l is told once the slide-out ends, or at once
     * with a null Animator when there is nothing attached to animate.
     */
    public boolean dismissViewModal(AnimatorListenerAdapter l) {
        boolean result = false;

        if (curTempView != null) {
            ViewGroup parent = (ViewGroup) curTempView.getParent();
            if (parent != null) {
                // slide
                curTempView.animate().setDuration(ANIMATION_DURATION).translationY(fromY).setListener(new TempViewRemover(this, parent, l));
            } else {
                if (l != null) {
                    // A detached panel has nothing to animate, so it is dropped straight away.
                    l.onAnimationEnd(null);
                }
                curTempView = null;
            }

            result = true;
        } else {
            if (l != null) {
                l.onAnimationEnd(null);
            }
        }
        return result;
    }

    public void hideBusyLayer() {
        // Posts the action to the UI thread, so callers on other threads can use it; showBusyLayer
        // does the same.
        this.activity.runOnUiThread(new HideProcessAction(this));
    }

    /**
     * Returns the layout in which showOperationGrid looks up ops_gv, and effect_sg for the effect
     * banner.
     */
    protected View inflatePartGridView(int opType) {
        return this.activity.getLayoutInflater().inflate(LayoutIds.part_operations_grid, null);
    }

    /**
     * Receives seek bar progress as a fraction from 0 to 1; may be null, and the seek listeners
     * check before calling it.
     */
    EditorCallback listener;

    public void setUIListener(EditorCallback listener) {
        this.listener = listener;
    }

    public void showBusyLayer() {

        this.activity.runOnUiThread(new ShowProcessAction(this));
    }

    public void showColorPickView(int opType, int color) {
        showColorPickView(opType, color, false);
    }

    /**
     * Toggles the palette panel; the alpha bar is shown only when showAlphaBar is true, and
     * curColor holds the colour being edited.
     */
    protected void showColorPickView(int opType, int color, boolean showAlphaBar) {
        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;
        } else {
            curOpType = opType;

            View view = this.activity.getLayoutInflater().inflate(LayoutIds.part_operations_palette, null);
            view.setBackgroundDrawable(operationViewBg);
            view.setPadding(50, 50, 50, 50);
            curColor = color;
            if (showAlphaBar) {
                view.findViewById(ResourceIds.bottom_ll).setVisibility(View.VISIBLE);
                SeekBar seekBar = (SeekBar) view.findViewById(ResourceIds.operation_sb);
                seekBar.setOnSeekBarChangeListener(new AlphaSliderListener(this));
                // curColor >>> 24 is the alpha byte, scaled to 0..100: an alpha of 128 gives 128 /
                // 255 * 100 = 50.2, cast to 50.
                seekBar.setProgress((int) (((curColor >>> 24) / 255f) * 100));
            } else {
                view.findViewById(ResourceIds.bottom_ll).setVisibility(View.GONE);
            }
            if (colorPaletteBitmap == null) {
                colorPaletteBitmap = BitmapFactory.decodeResource(this.activity.getResources(), DrawableRes.color_palette);
            }

            View colorPaleteView = view.findViewById(ResourceIds.operation_iv);
            View colorPickerTiv = view.findViewById(ResourceIds.operation_color_picker);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) colorPickerTiv.getLayoutParams();
            int drawableWidth = colorPaletteBitmap.getWidth();
            // Both the touch listener and the layout listener get the palette bitmap's pixel width
            // and the indicator's layout params, to place the indicator.
            colorPaleteView.setOnTouchListener(new ColorPaletteTouchListener(this, lp, colorPickerTiv, drawableWidth));

            colorPaleteView.getViewTreeObserver().addOnGlobalLayoutListener(new ColorIndicatorLayoutListener(this, colorPaleteView, drawableWidth, color, lp, colorPickerTiv));

            // Starts the palette 300 px below its resting place.
            slideShow(view, 200, 300);
        }
    }

    /**
     * Toggles the two-bar panel, starting each bar from its fraction, and slides it in from 200 px
     * below.
     */
    public void showDoubleSb(int opType, float p1, float p2) {
        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;
        } else {
            curOpType = opType;
            View view = createDoubleRangeView(p1, p2);

            view.setBackgroundDrawable(operationViewBg);
            view.setPadding(borderWidth, borderWidth * 2, borderWidth, 0);

            slideShow(view, 200, 200);

        }
    }

    /**
     * Kept so a menu slide still running can be cancelled before a new one starts.
     */
    private ValueAnimator menuAnim;

    private android.view.View.OnClickListener onMenuClickListener = new MenuClickListener(this);


    /**
     * Sets the shared panel stroke to the menu colour, then either animates the new strip in over
     * the old menu or, when menusLl is empty, installs it at once with the back button and opaque
     * backgrounds.
     */
    protected void showMenuList() {

        Logger.logInfo(TAG, "showMenuList()");
        operationViewBg.setStroke(borderWidth, activity.getResources().getColor(menuBgColorId));

        final ViewGroup menuView = (ViewGroup) createOperationListView(onMenuClickListener);
        menuView.setPadding(10, 25, 10, 10);

        // Cancelling first keeps two menu slides from driving the views at once.
        if (menuAnim != null && menuAnim.isRunning()) {
            menuAnim.cancel();
            menuAnim = null;
        }
        Logger.logInfo(TAG, "\t menusLl.getChildCount():" + menusLl.getChildCount());
        if (menusLl.getChildCount() > 0) {
            // -2 matches no child index, so updateSelectedOp(false) clears every strip highlight
            // before the swap.
            curOpIndex = -2;
            updateSelectedOp(false);
            final int height;
            // A height of 0 means menusLl has not been laid out yet, so 200 px is used instead.
            if (menusLl.getHeight() == 0) {
                height = 200;
            } else {
                height = menusLl.getHeight();
            }
            Logger.logInfo(TAG, "\tcurOpIndex = " + curOpIndex);
            // Animates from -1 through 0 to 1 over 400 ms; the update listener gets the height and
            // the new menu view, and another listener runs when the animation ends.
            menuAnim = ValueAnimator.ofFloat(-1, 0, 1);
            menuAnim.setDuration(400);
            menuAnim.addUpdateListener(new MenuSlideAnimatorUpdateListener(this, height, menuView));
            menuAnim.addListener(new MenuResetAnimatorListener(this));

            menuAnim.start();
        } else {
            Logger.logInfo(TAG, "\t oldView null");
            menusLl.removeAllViews();
            if (showBackBtn) {
                menusLl.addView(backButton);
            }
            menusLl.addView(menuView);
            menusLl.setBackgroundResource(menuBgBottomDrawableId);
            toolbar.setBackgroundResource(menuBgTopDrawableId);
            menusLl.getBackground().setAlpha(255);
            toolbar.getBackground().setAlpha(255);
        }
    }

    private AdapterView.OnItemClickListener onOperationGridClickListener = new OperationItemClickListener(this);
    protected android.view.View.OnClickListener onOperationListClickListener = new OperationClickListener(this);

    /**
     * Toggles a grid of curOps items; its height is set from the item count and it slides in from
     * exactly that distance below.
     */
    public void showOperationGrid(int opType) {

        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;

        } else {
            curOpType = opType;
            withOtherLayer = false;

            View view = inflatePartGridView(opType);

            view.setBackgroundDrawable(operationViewBg);
            view.setPadding(borderWidth, borderWidth * 2, borderWidth, borderWidth * 2);

            opsGv = (GridView) view.findViewById(ResourceIds.ops_gv);
            // Column count is how many items fit in the width minus 50 px, capped at 6: at 720 px,
            // 670 / 90 = 7, so 6 columns.
            int padding = (screenWidth - 50) / partItemSize;
            if (padding > 6) {
                padding = 6;
            }

            opsGv.setNumColumns(padding);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(partItemSize, partItemSize);
            // The adapter is created once with square cells of partItemSize and reused on later
            // grid shows.
            if (gridAdapter == null) {
                gridAdapter = new OperationGridAdapter(this, lp);
            }
            opsGv.setAdapter(gridAdapter);
            opsGv.setSelection(curOpIndex);
            opsGv.setOnItemClickListener(onOperationGridClickListener);

            int height;
            // With partListHeight 90: up to 6 items give 135 px, up to 12 give 180 px, more give
            // 270 px.
            if (curOps.size() <= 6) {
                height = this.partListHeight * 3 / 2;
                if (withOtherLayer) {
                    height += partListHeight;
                }
            } else if (curOps.size() <= 12) {
                height = this.partListHeight * 2;
            } else {
                height = this.partListHeight * 3;
            }

            // The effect banner appears only for the effect grid when enabled, with the radio
            // checked from isSecondEffectSelected.
            if (curOpType == OP_TYPE_EFFECT && enableEffectBannerOp) {
                SegmentedGroup sg = (SegmentedGroup) view.findViewById(ResourceIds.effect_sg);
                sg.setTintColor(activity.getResources().getColor(menuBgColorId));
                sg.setVisibility(View.VISIBLE);
                RadioButton effectFull = (RadioButton) sg.findViewById(ResourceIds.effect_full);
                RadioButton effectHalf = (RadioButton) sg.findViewById(ResourceIds.effect_half);

                effectFull.setChecked(!isSecondEffectSelected);
                effectHalf.setChecked(isSecondEffectSelected);


                effectFull.setOnClickListener(new HalfEffectOffClickListener(this));
                effectHalf.setOnClickListener(new HalfEffectOnClickListener(this));
            }

            // A temporary params object with the computed height is used for slideShow's addView,
            // keeping the bottom margin, then the shared one is restored for later panels.
            LinearLayout.LayoutParams tmp = hLayoutParams;
            hLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            hLayoutParams.bottomMargin = tmp.bottomMargin;

            slideShow(view, ANIMATION_DURATION, height);

            hLayoutParams = tmp;
        }
    }

    /**
     * Toggles a strip panel; the menu type gets no background, others the shared bordered one.
     */
    protected void showOperationList(int opType) {
        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;

        } else {
            curOpType = opType;

            View view = createOperationListView(onOperationListClickListener);

            if (opType == OP_TYPE_MENU) {
                view.setBackgroundDrawable(null);
            } else {
                view.setBackgroundDrawable(operationViewBg);
            }
            view.setPadding(borderWidth, borderWidth * 2, borderWidth, 0);

            slideShow(view, ANIMATION_DURATION, 200);
        }
    }

    public void showOperationSb(int opType, int op, float progress) {
        showOperationSb(null, opType, op, progress);
    }

    /**
     * Uses the default single-bar view when factory is null, otherwise the factory builds the view
     * from op and progress.
     */
    protected void showOperationSb(ViewFactory factory, int opType, int op, float progress) {
        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;

        } else {
            curOpType = opType;
            final View view;
            if (factory == null) {
                view = createOperationRangeView(op, progress);
            } else {
                view = factory.createView(op, progress);
            }


            view.setBackgroundDrawable(operationViewBg);
            view.setPadding(borderWidth, borderWidth * 2, borderWidth, 0);
            slideShow(view, ANIMATION_DURATION, 200);

        }
    }

    /**
     * Toggles a strip in the upper container and slides it down from 200 px above instead of up
     * from below.
     */
    protected void showOperationUpperList(int opType) {
        if (curOpType == opType) {
            dismissViewModal();
            curOpType = OP_TYPE_EMPTY;

        } else {
            curOpType = opType;
            View view = createOperationListView(onOperationListClickListener);
            view.setBackgroundDrawable(operationViewBg);
            view.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);

            // Wrap-content params are used for this add only, then the shared params are restored.
            LinearLayout.LayoutParams tmp = hLayoutParams;
            hLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            slideShow(operationsUpperLl, view, ANIMATION_DURATION, -200);

            hLayoutParams = tmp;
        }
    }

    /**
     * Shows a centred monospace notice in a sliding panel; it does not change curOpType.
     */
    protected void showText(String text) {
        TextView textView = new TextView(this.activity);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setPadding(paddingSize, paddingSize * 2, paddingSize, paddingSize * 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.MONOSPACE);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundDrawable(operationViewBg);
        textView.setPadding(10, 50, 10, 50);

        slideShow(textView, ANIMATION_DURATION, 200);
    }

    Drawable borderDrawable;

    /**
     * Uses the grid path while the grid is attached, otherwise resets every strip child's
     * background and gives the curOpIndex child the border drawable.
     */
    protected void updateSelectedOp(boolean scroll) {
        // getParent is null once the grid panel has been removed, so the strip branch runs
        // instead.
        if (gridAdapter != null && opsGv != null && opsGv.getParent() != null) {
            gridAdapter.notifyDataSetChanged();
        } else if (operationsView != null && curOps != null) {
            for (int i = 0; i < curOps.size(); i++) {
                final View op = operationsView.getChildAt(i);
                if (op != null) {
                    op.setBackgroundResource(DrawableRes.btn_clickable_bg);
                }
            }
            // getChildAt returns null for an index out of range, such as -2, so then nothing is
            // highlighted or scrolled.
            final View curOp = operationsView.getChildAt(curOpIndex);
            if (curOp != null) {
                if (scroll) {
                    int left = curOp.getLeft();
                    int top = curOp.getTop();
                    int w = curOp.getWidth();
                    // Centres the item: left 540 and width 90 on a 720 px screen give 540 - (720 -
                    // 90) / 2 = 225.
                    left = left - (screenWidth - w) / 2;
                    operationsScrollView.scrollTo(left, top);
                }

                curOp.setBackgroundDrawable(borderDrawable);
            }
        }
    }
}
