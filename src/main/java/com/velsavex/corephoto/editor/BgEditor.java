/*
 * Sets up a background editor on the shared editor base, with a BgSurfaceView as the rendering
 * surface and an ImageBackgroundHelper as the background part helper. The helper's text follows
 * the first input path whenever the image changes or a crop is applied. Menu ids choose the
 * action: id 4 opens a slider that drives the surface's cascade count through onProgressChanged,
 * and every other id goes to the base class. Once the GL surface exists, the pattern is applied
 * and the operations are pushed to it. randomOperations can also randomize the pattern when the
 * background value is in the random-ops settings.
 */
package com.velsavex.corephoto.editor;

import android.view.View;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.editor.part.bg.ImageBackgroundHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.BgSurfaceView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

import java.io.File;
import java.util.ArrayList;

public class BgEditor extends BaseEditorHelper2 {
    /**
     * Settings value that, when it appears in randomOpsSet, makes randomOperations randomize the
     * background pattern.
     */
    public static final String OP_VALUE_BACKGROUND = "11";

    public BgEditor(EditorActivity activity) {
        super(activity);
    }

    @Override
    public void changeOrAddImage(String imagePath) {
        // The base class handles the image first. The helper text changes only for a non-null
        // path, so a null path leaves the current text in place.
        super.changeOrAddImage(imagePath);
        if (imagePath != null) {
            ((ImageBackgroundHelper)partBgHelper).setText(imagePath);
        }
    }

    @Override
    protected void createPartBgHelper() {
        // The cast needs mSurfaceView to be an OverlayEditorGLSV or null. The next line needs
        // inputPaths to hold at least one entry.
        partBgHelper = new ImageBackgroundHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
        ((ImageBackgroundHelper)partBgHelper).setText(inputPaths.get(0));
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new BgSurfaceView(activity, this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs after the base toolbar setup, so these two visibility choices override whatever the
        // base set.
        toolbarView.findViewById(ResourceIds.action_change).setVisibility(View.VISIBLE);
        toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);

    }

    @Override
    protected void loadMenus() {
        // The list is built only once and later calls keep it. Its order is the index order that
        // onMenuClick reads. Id 4 is handled here and the other ids go to the base class.
        if (menus == null) {
            menus = new ArrayList<>();
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_bg), "thumbs/menus/menu_bg.png", 8));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_cascade), "thumbs/menus/menu_cascade.png", 4));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_frame), "thumbs/menus/menu_frame.png", 2));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit), "thumbs/menus/menu_more_edit.png", 13));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
            menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_crop), "thumbs/menus/menu_crop.png", 12));
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Reloaded on every resume so that settings changes take effect; 101 is the key passed to
        // SettingsActivity.
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(101, activity);
    }

    @Override
    public void onMenuClick(int index) {
        // An index past the end of the list is ignored rather than passed to the base class.
        if (index < menus.size()) {
            int type = ((IndexedItem)menus.get(index)).getId();
            switch (type) {
                case 4: {
                    // Closes the current modal; when its animation ends, CascadeAnimEndListener
                    // opens the cascade slider.
                    dismissViewModal(new CascadeAnimEndListener(this));
                }break;
                default: super.onMenuClick(index);
            }
        }
    }

    @Override
    public void onProgressChanged(float progress) {
        // Maps progress to a cascade count by truncation, e.g. 0.0 gives 1, 0.45 gives 1 + 4 = 5
        // and 1.0 gives 11. CascadeAnimEndListener applies the inverse, (count - 1) / 10.
        int count = 1 + (int) (progress * 10);
        // Renders only when the count actually changes, so slider moves within the same step cost
        // nothing.
        if (count != ((BgSurfaceView)mSurfaceView).getCascadeCount()) {
            ((BgSurfaceView)mSurfaceView).setCascadeCount(count);
            mSurfaceView.requestRender();
        }
    }

    @Override
    public void onSurfaceCreated() {
        // The pattern is applied after the base surface setup, and then updateOperations sends the
        // current operations to the surface.
        super.onSurfaceCreated();
        ((PatternBackgroundHelper)partBgHelper).applyPattern();
        updateOperations();
    }

    @Override
    public void randomOperations() {
        // Any open modal is closed before randomizing.
        dismissViewModal();
        if (randomOpsSet != null) {
            // Each entry equal to the background value randomizes the pattern. The base
            // randomization then runs whether or not the set is null.
            for (String value: randomOpsSet) {
                if (OP_VALUE_BACKGROUND.equals(value)) {
                    ((PatternBackgroundHelper)partBgHelper).randomizePattern();
                }
            }
        }
        super.randomOperations();
    }

    @Override
    public void updateCropPhoto() {
        // Crop output is looked for as .crop.jpg in the cache directory, and nothing changes if it
        // is absent. When it exists, the first input path, the surface's base overlays and the
        // helper text are all updated to the same file path.
        File tmpFile = new File(activity.getCacheDir(), ".crop.jpg");
        if (tmpFile.exists()) {
            inputPaths.set(0, tmpFile.getAbsolutePath());
            ((OverlayEditorGLSV) mSurfaceView).clearBaseOverlays();
            ((OverlayEditorGLSV) mSurfaceView).addBaseOverlays(tmpFile.getAbsolutePath());
            ((ImageBackgroundHelper)partBgHelper).setText(tmpFile.getAbsolutePath());
        }
    }
}
