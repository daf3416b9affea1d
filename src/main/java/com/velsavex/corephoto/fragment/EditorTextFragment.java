/*
 * Builds a text editor screen where the user types or picks a caption and styles it with a font,
 * palette colors, background opacity, a shadow or random effects. The finished caption is rendered
 * to a PNG in the cache directory, and its path and text go to a TextSaveCallback. onCreate
 * prepares the shared random, gradient and emboss state. onCreateView wires the action and control
 * buttons to onClick and builds four panels; each panel's helper listener class reads and writes
 * package-private fields such as textView, paletteBitmap, bgColor and the shadow values. onResume
 * syncs the seek bars from that state and attaches the listeners, and onPause detaches them again.
 * onClick routes cancel, done and random, and turns any other id into selectedControl, which
 * updateControlView uses to show one panel or the keyboard.
 */
package com.velsavex.corephoto.fragment;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.view.autofittext.AutofitTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

public class EditorTextFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "FragmentEditorText";
    /**
     * Number of outcomes for the random effect in applyRandomStyle; onCreate sets it to 6,
     * matching cases 0 to 5.
     */
    protected int styleCount;
    /**
     * Largest shadow offset in pixels in either direction. onCreate replaces it with 1.5% of
     * screen height, and the shadow seek bars map progress 0..100 onto -max..+max with 50 as zero.
     */
    int maxShadowOffset = 30;
    String[] sampleTexts;
    String[] fontNames;
    String currentFont;
    String sampleText;
    private ImageButton listButton;
    private ImageButton fontButton;
    private ImageButton colorButton;
    private ImageButton shadowButton;
    AutofitTextView textView;
    private EditText textInput;
    private View listPanel;
    private View fontPanel;
    private View colorPanel;
    private View shadowPanel;
    private SeekBar opacitySeekBar;
    private SeekBar.OnSeekBarChangeListener opacityListener;
    private SeekBar shadowXSeekBar;
    private SeekBar shadowYSeekBar;
    private SeekBar.OnSeekBarChangeListener shadowListener;
    /**
     * Written by KeyboardHeightListener on every global layout pass.
     */
    int keyboardHeight;
    /**
     * View id of the chosen control-bar button, compared against the control ids in
     * updateControlView.
     */
    int selectedControl;
    private TextWatcher textWatcher;
    /**
     * Decoded once in initColorPanel and sampled by all three palette touch listeners;
     * initShadowPanel reads its width, so it must already be set by then.
     */
    Bitmap paletteBitmap;
    int shadowColor;
    float shadowRadius;
    int shadowDx;
    int shadowDy;
    private int[] gradientColors;
    private Random random;
    private float embossLight[];
    /**
     * Alpha from 0 to 255 that both background listeners put into the top byte of the background
     * color.
     */
    int bgAlpha;
    /**
     * initColorPanel sets it to Color.GREEN, and applyRandomStyle only randomizes the background
     * while bgColor differs from GREEN.
     */
    int bgColor;
    private TextSaveCallback saveListener;
    /**
     * Numbers the cache files as ".<n>.png". It is only incremented after compress returns without
     * an exception.
     */
    private int fileCounter;
    private String inputText;

    /**
     * Applies the current selectedControl to the bottom area. The random control applies a style
     * and leaves the panels as they are; every other id first hides everything and then shows at
     * most one panel or the keyboard. An id that matches none of the controls leaves all panels
     * hidden and the keyboard closed.
     */
    final void updateControlView() {
        Logger.logInfo(TAG, "updateControlView()");
        if (selectedControl == ResourceIds.fg_editor_text_control_text_random) {
            applyRandomStyle();
        } else {
            // Resets all panels and button highlights first, so that only the branch below decides
            // what is visible.
            listPanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            listButton.setBackgroundDrawable(null);
            fontButton.setBackgroundDrawable(null);
            colorButton.setBackgroundDrawable(null);
            shadowButton.setBackgroundDrawable(null);

            if (selectedControl == ResourceIds.fg_editor_text_control_text_input) {
                // Focus must move to the hidden input before the keyboard is requested, since
                // showSoftInput targets textInput.
                textInput.requestFocus();
                showSoftInput(true);
            } else {
                showSoftInput(false);
                if (selectedControl == ResourceIds.fg_editor_text_control_text_list) {
                    listPanel.setVisibility(View.VISIBLE);
                    // The chosen control's button is marked with the bottom-border drawable; the
                    // other buttons keep the null background set above.
                    listButton.setBackgroundResource(DrawableRes.editor_bottom_border);
                } else if (selectedControl == ResourceIds.fg_editor_text_control_text_font) {
                    fontPanel.setVisibility(View.VISIBLE);
                    fontButton.setBackgroundResource(DrawableRes.editor_bottom_border);
                } else if (selectedControl == ResourceIds.fg_editor_text_control_text_color) {
                    colorPanel.setVisibility(View.VISIBLE);
                    colorButton.setBackgroundResource(DrawableRes.editor_bottom_border);
                } else if (selectedControl == ResourceIds.fg_editor_text_control_text_shadow) {
                    shadowPanel.setVisibility(View.VISIBLE);
                    shadowButton.setBackgroundResource(DrawableRes.editor_bottom_border);
                }
            }
        }
    }

    /**
     * initialize text views.
     */
    private void initViews(View fragmentView) {
        textView = (AutofitTextView) fragmentView.findViewById(ResourceIds.fg_editor_text_text_tv);
        // saveText reads this drawing cache to render the caption to a bitmap.
        textView.setDrawingCacheEnabled(true);
        textInput = (EditText) fragmentView.findViewById(ResourceIds.fg_editor_text_text_et);
        // The input field is fully transparent but is still the view that receives keyboard input
        // through showSoftInput.
        textInput.setAlpha(0);

        RelativeLayout controlLayout = (RelativeLayout) fragmentView.findViewById(ResourceIds.fg_editor_text_control_rl);
        // Reacts to every layout pass, so the control area can grow to the keyboard's height once
        // the keyboard appears.
        fragmentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(this, controlLayout));

        // The watcher is only created here; onResume attaches it and onPause removes it.
        textWatcher = new TextInputWatcher(this);
    }

    /**
     * open/close keyboard.
     */
    private void showSoftInput(boolean show) {
        Logger.logInfo(TAG, "showSoftInput() isShow:" + show);
        // Uses the activity, so this may only run while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // HIDE_IMPLICIT_ONLY closes the keyboard only if it was not shown explicitly by the
            // user.
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * shuffle an array.
     */
    private void shuffle(int[] array) {
        // Fisher–Yates shuffle in place. Each step swaps slot i with a random slot from 0 to i, so
        // a 7-element array gets 6 swaps, and arrays of length 0 or 1 are left unchanged.
        for (int i = array.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            int temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }
    }

    /**
     * apply a random style including fonts, colors and effects.
     */
    private void applyRandomStyle() {
        // random text color
        textView.setTextColor(randomColor());

        // random background color
        if (bgColor != Color.GREEN) {
            // Each call picks a fresh opaque color, which is applied without the bgAlpha set from
            // the opacity bar.
            bgColor = randomColor();
            textView.setBackgroundColor(bgColor);
        }

        // random typeface
        currentFont = fontNames[random.nextInt(fontNames.length)];

        // The typeface is loaded from assets/fonts/<name> on every call.
        textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + currentFont));

        // random effects
        textView.setShadowLayer(0, 0, 0, 0);
        // Shadow, mask filter and shader are cleared first so effects from earlier runs don't
        // stack with the new one.
        textView.getPaint().setMaskFilter(null);
        textView.getPaint().setShader(null);
        // With styleCount 6, the odds are shadow 1 in 6, gradient 3 in 6 and emboss 2 in 6. The
        // default case is reached only if styleCount is raised.
        switch (random.nextInt(styleCount)) {
            case 0:
                applyShadowStyle();
                break;
            case 1:
                applyGradientStyle();
                break;
            case 2:
                applyGradientStyle();
                break;
            case 3:
                applyEmbossStyle();
                break;
            case 4:
                applyGradientStyle();
                break;
            case 5:
                applyEmbossStyle();
                break;
            default:
                break;
        }

        textView.a();
    }

    /**
     * initialize font gridview.
     */
    private void initFontPanel(View fontLayout) {
        // Font file names are listed once from the assets "fonts" folder; on IOException fontNames
        // stays null.
        if (fontNames == null) {
            try {
                fontNames = getActivity().getAssets().list("fonts");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The ninth listed font is the starting font, so the folder must hold at least nine files.
        currentFont = fontNames[8];
        Logger.logInfo(TAG, "curFontName:" + currentFont);
        textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + currentFont));

        GridView fontGridView = (GridView) fontLayout.findViewById(ResourceIds.text_font_gv);
        // The adapter and the click listener both read currentFont from the fragment, which is how
        // the highlighted cell follows the selection.
        FontListAdapter fontListAdapter = new FontListAdapter(this);
        fontGridView.setAdapter(fontListAdapter);

        fontGridView.setOnItemClickListener(new FontItemClickListener(this, fontListAdapter));
    }

    /**
     * apply shadow effects to the text.
     */
    private void applyShadowStyle() {
        // Shadows are drawn on a hardware layer here, while emboss switches to a software layer.
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        shadowColor = randomColor();
        // nextFloat in [0,1) is mapped to [-max, +max) and truncated toward zero. For example,
        // with max 30 a draw of 0.25 gives -15. The radius stays whatever initShadowPanel set (5).
        shadowDx = (int) (random.nextFloat() * maxShadowOffset * 2 - maxShadowOffset);
        shadowDy = (int) (random.nextFloat() * maxShadowOffset * 2 - maxShadowOffset);
        textView.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * initialize sample text list panel.
     */
    private void initListPanel(View listLayout) {
        // The five samples are built only once: a short-format date for today, the app tag string
        // and three fixed words.
        if (sampleTexts == null) {
            sampleTexts = new String[5];
            sampleTexts[0] = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date());
            sampleTexts[1] = getActivity().getString(ResourceIds2.app_tag);
            sampleTexts[2] = "Happytime";
            sampleTexts[3] = "Followme";
            sampleTexts[4] = "Keyboard";
        }
        // Text passed in the arguments becomes the initial caption; otherwise the app tag sample
        // is used. onResume shows this value.
        if (inputText != null && !"".equals(inputText)) {
            sampleText = inputText;
        } else {
            sampleText = sampleTexts[1];
        }

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sampleTexts);
        ListView sampleTextsView = (ListView) listLayout.findViewById(ResourceIds.text_list_lv);
        sampleTextsView.setAdapter(stringArrayAdapter);

        // The click listener treats position 4 as a switch to keyboard input rather than as text.
        sampleTextsView.setOnItemClickListener(new TextListClickListener(this));
    }

    /**
     * apply gradient effects to the text.
     */
    private void applyGradientStyle() {
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Shuffling the shared color array gives each call a different color order.
        shuffle(gradientColors);
        // The gradient is defined vertically over a length equal to the view's width. After the 90
        // degree rotation it runs horizontally, with the colors spaced evenly because positions
        // are null, and MIRROR reflects it beyond that span.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getWidth(), gradientColors, null, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        matrix.setRotate(90);
        linearGradient.setLocalMatrix(matrix);
        textView.getPaint().setShader(linearGradient);
    }

    /**
     * initialize color palettes and the background opacity seekbar.
     */
    private void initColorPanel(View colorLayout) {
        // The alpha starts opaque and bgColor starts at the GREEN value that applyRandomStyle
        // checks, while the real background is transparent until a palette touch.
        bgAlpha = 0xff;
        bgColor = Color.GREEN;
        textView.setBackgroundColor(Color.TRANSPARENT);

        if (paletteBitmap == null) {
            paletteBitmap = BitmapFactory.decodeResource(getActivity().getResources(), DrawableRes.color_palette);
        }

        View textColorPalatte = colorLayout.findViewById(ResourceIds.text_color_palette_iv);
        View textColorTuner = colorLayout.findViewById(ResourceIds.text_color_iv);
        View textBgColorPalatte = colorLayout.findViewById(ResourceIds.text_bg_color_palette_iv);
        View textBgColorTuner = colorLayout.findViewById(ResourceIds.text_bg_color_iv);

        LinearLayout.LayoutParams textColorTunderParam = (LinearLayout.LayoutParams) textColorTuner.getLayoutParams();
        // Every palette listener scales touches to this bitmap width.
        final int paletteWidth = paletteBitmap.getWidth();

        textColorPalatte.setOnTouchListener(new ColorPaletteTouchListener(this, textColorTunderParam, textColorTuner, paletteWidth));

        LinearLayout.LayoutParams textBgColorTunderParam = (LinearLayout.LayoutParams) textBgColorTuner.getLayoutParams();
        // The text-color marker is passed only for its width; the background marker is the view
        // this listener moves.
        textBgColorPalatte.setOnTouchListener(new BackgroundColorTouchListener(this, textBgColorTunderParam, textColorTuner, textBgColorTuner, paletteWidth));
        // A negative margin parks the background marker off to the left until the first touch.
        textBgColorTunderParam.leftMargin = -100;
        textBgColorTuner.setLayoutParams(textBgColorTunderParam);

        opacitySeekBar = (SeekBar) colorLayout.findViewById(ResourceIds.text_bg_opacity_sb);
        opacitySeekBar.setPadding(0, 0, 0, 0);
        // The listener is attached in onResume, after the bar's progress has been set.
        opacityListener = new AlphaSeekListener(this);
    }

    /**
     * apply emboss effects to the text.
     */
    private void applyEmbossStyle() {
        // EmbossMaskFilter is drawn only with software rendering on many Android versions, so this
        // style uses a software layer.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each light-direction component is in [0,1). The ambient value is in [0,1), specular in
        // [5,15) and blur radius in [2,10).
        embossLight[0] = random.nextFloat();
        embossLight[1] = random.nextFloat();
        embossLight[2] = random.nextFloat();
        float ambient = random.nextFloat();
        float specular = random.nextFloat() * 10 + 5;
        float blurRadius = random.nextFloat() * 8 + 2;
        EmbossMaskFilter emboss = new EmbossMaskFilter(embossLight, ambient, specular, blurRadius);
        TextPaint paint = textView.getPaint();
        paint.setMaskFilter(emboss);
    }

    /**
     * initialize shadow color, seekbars.
     */
    private void initShadowPanel(View shadowLayout) {
        // These defaults are what onResume first turns into seek-bar positions; for example, dx 8
        // with max 30 gives progress 63.
        shadowRadius = 5;
        shadowDx = 8;
        shadowDy = 8;
        shadowColor = Color.RED;

        View shadowColorTuner = shadowLayout.findViewById(ResourceIds.text_shadow_color_iv);
        View shadowColorPalatte = shadowLayout.findViewById(ResourceIds.text_shadow_color_palette_iv);

        LinearLayout.LayoutParams shadowColorTunderParam = (LinearLayout.LayoutParams) shadowColorTuner.getLayoutParams();
        // Needs paletteBitmap, which is why onCreateView calls initColorPanel before this method.
        final int paletteWidth = paletteBitmap.getWidth();

        shadowColorPalatte.setOnTouchListener(new ShadowColorTouchListener(this, shadowColorTunderParam, shadowColorTuner, paletteWidth));
        // Parks the shadow marker off to the left until the first touch.
        shadowColorTunderParam.leftMargin = -100;
        shadowColorTuner.setLayoutParams(shadowColorTunderParam);

        shadowListener = new ShadowSeekListener(this);

        shadowXSeekBar = (SeekBar) shadowLayout.findViewById(ResourceIds.shadow_x_sb);
        shadowYSeekBar = (SeekBar) shadowLayout.findViewById(ResourceIds.shadow_y_sb);
    }

    /**
     * generate a random color.
     */
    private int randomColor() {
        // Channels are drawn from 0 to 255, and the alpha is always 0xff, so the color is always
        // opaque.
        return Color.argb(0xff, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    private void saveText() {
        // Nothing happens without an activity, a view or some text; the editor then stays open.
        if (getActivity() != null && textView != null && textView.getText() != null && textView.getText().length() > 0) {
            Rect bounds = new Rect();
            // Measures the caption as drawn with the current paint, so the crop follows the chosen
            // font.
            textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bounds);
            Bitmap textBitmap = textView.getDrawingCache();
            if (textBitmap != null) {
                // The crop is the text width plus 20 px, capped at the bitmap width, centred
                // horizontally, with full height. For example, a 1080-wide cache with 400-wide
                // text gives width 420 starting at 540 - 210 = 330.
                int textWidth = bounds.width() + 20;
                if (textWidth > textBitmap.getWidth()) {
                    textWidth = textBitmap.getWidth();
                }
                int xStart = textBitmap.getWidth() / 2 - textWidth / 2;
                if (xStart < 0) {
                    xStart = 0;
                }
                Bitmap croppedTextBitmap = Bitmap.createBitmap(textBitmap, xStart, 0, textWidth, textBitmap.getHeight());
                // A dot-prefixed file in the app cache directory; the counter keeps successive
                // saves from overwriting each other.
                File textImageFile = new File(getActivity().getCacheDir(), "." + fileCounter + ".png");
                try {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    croppedTextBitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(textImageFile.getAbsolutePath()));
                    if (saveListener != null) {
                        String text = null;
                        if (textView.getText() != null) {
                            text = textView.getText().toString();
                        }
                        // The callback gets the absolute file path and the caption string.
                        saveListener.onTextSaved(textImageFile.getAbsolutePath(), text);
                    }
                    fileCounter++;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.logWarning(TAG, "Text bitmap is null.");
            }
            // The editor closes whether or not an image was written, including when the bitmap is
            // null.
            closeEditor();
        }
    }

    private void closeEditor() {
        if (getActivity() != null && textInput != null) {
            // Popping the back stack removes the editor; flags 0 then hide the keyboard whether it
            // was opened implicitly or explicitly.
            getActivity().getFragmentManager().popBackStack();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
    }

    public void setSaveListener(TextSaveCallback listener) {
        this.saveListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.action_cancel) {
            closeEditor();
        } else if (id == ResourceIds.action_done) {
            saveText();
        } else if (id == ResourceIds.action_random) {
            applyRandomStyle();

        } else {
            // Any other clicked view is a control-bar button, and its id becomes the selected
            // control.
            this.selectedControl = id;
            updateControlView();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each shared object is created only when still null.
        if (gradientColors == null) {
            gradientColors = new int[]{Color.RED, Color.MAGENTA, Color.GREEN, Color.GRAY, Color.BLUE, Color.YELLOW, Color.WHITE};
        }
        if (random == null) {
            random = new Random();
        }
        if (embossLight == null) {
            embossLight = new float[3];
        }

        // For example, a 2000 px tall screen gives a maximum shadow offset of 30 px.
        this.maxShadowOffset = (int) (CorePhotoApplication.getScreenHeight(getActivity()) * 0.015);
        styleCount = 6;

        // The optional caption comes from the "BUNDLE_INPUT_TEXT" argument; initListPanel uses it
        // when it is non-empty.
        if (getArguments() != null && getArguments().getString("BUNDLE_INPUT_TEXT") != null) {
            inputText = getArguments().getString("BUNDLE_INPUT_TEXT");
        }

        Logger.logInfo(TAG, "onCreate() MAX_SHADOW_V:" + maxShadowOffset);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logInfo(TAG, "onCreateView() Starts");
        View fragmentView = inflater.inflate(LayoutIds.frag_editor_text, container, false);

        View backButton = fragmentView.findViewById(ResourceIds.action_cancel);
        backButton.setOnClickListener(this);

        View doneButton = fragmentView.findViewById(ResourceIds.action_done);
        doneButton.setOnClickListener(this);

        View randomButton = fragmentView.findViewById(ResourceIds.action_random);
        randomButton.setOnClickListener(this);

        ImageButton textButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_input);
        textButton.setOnClickListener(this);

        listButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_list);
        listButton.setOnClickListener(this);

        fontButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_font);
        fontButton.setOnClickListener(this);

        colorButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_color);
        colorButton.setOnClickListener(this);

        shadowButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_shadow);
        shadowButton.setOnClickListener(this);

        ImageButton randomStyleButton = (ImageButton) fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_random);
        randomStyleButton.setOnClickListener(this);

        // initViews must run before the panel setup because every panel uses textView, and the
        // color panel must come before the shadow panel for paletteBitmap.
        initViews(fragmentView);
        listPanel = fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_list_include);

        initListPanel(listPanel);

        fontPanel = fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_font_include);
        initFontPanel(fontPanel);

        colorPanel = fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_color_include);
        initColorPanel(colorPanel);

        shadowPanel = fragmentView.findViewById(ResourceIds.fg_editor_text_control_text_shadow_include);
        initShadowPanel(shadowPanel);

        // Keyboard input is the default control, so the updateControlView call in onResume opens
        // the keyboard.
        selectedControl = ResourceIds.fg_editor_text_control_text_input;

        Logger.logInfo(TAG, "onCreateView() Ends");

        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo(TAG, "onPause()");

        //remove events
        textInput.removeTextChangedListener(textWatcher);
        // Detaching the listeners here means the setProgress calls in the next onResume cannot
        // fire them.
        shadowXSeekBar.setOnSeekBarChangeListener(null);
        shadowYSeekBar.setOnSeekBarChangeListener(null);
        opacitySeekBar.setOnSeekBarChangeListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo(TAG, "onResume()");

        //add events
        textInput.setText("");
        textInput.addTextChangedListener(textWatcher);
        // This inverts AlphaSeekListener: alpha 255 gives progress 0 and alpha 153 gives 40.
        opacitySeekBar.setProgress(100 - (int) (bgAlpha * 1.0f / 0xff * 100));
        // This inverts ShadowSeekListener: an offset of 0 gives progress 50, and dx 8 with max 30
        // gives 8 / 30 * 50 + 50 = 63 after truncation.
        shadowXSeekBar.setProgress((int) (shadowDx * 1.0f / maxShadowOffset * 50.0f + 50.0f));
        shadowYSeekBar.setProgress((int) (shadowDy * 1.0f / maxShadowOffset * 50.0f + 50.0f));

        // Listeners are attached only after the progress is set, so restoring the bars changes no
        // style.
        opacitySeekBar.setOnSeekBarChangeListener(opacityListener);
        shadowXSeekBar.setOnSeekBarChangeListener(shadowListener);
        shadowYSeekBar.setOnSeekBarChangeListener(shadowListener);

        Logger.logInfo(TAG, "sampleText:" + sampleText);

        textView.setText(sampleText);

        updateControlView();
    }

}
