/*
 * Builds on FrameHelper with a BlurOverlayRenderer surface, and one FlipMenuHelper serves as both
 * the photo helper and the editor helper. An extra menu entry opens a slider, through
 * BlurOpacityListener, that sets the renderer's blur distance.
 */
package com.velsavex.corephoto.editor;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.collage.FrameHelper;
import com.velsavex.corephoto.collage.menu.FlipMenuHelper;
import com.velsavex.corephoto.render.BlurOverlayRenderer;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

public class BlurEditor extends FrameHelper {
    private static final int OP_TYPE_BLUR_DIS = 1001;

    public BlurEditor(EditorActivity activity) {
        super(activity);
    }

    @Override
    protected void createPartEditHelper() {
        partPhotoHelper = new FlipMenuHelper((EditorActivity) activity, this, (OverlayEditorGLSV)mSurfaceView);
        // Both fields refer to the same helper instance.
        partEditorHelper = partPhotoHelper;
    }

    @Override
    protected void createSurfaceView() {
        mSurfaceView = new BlurOverlayRenderer(activity, this);
    }

    @Override
    protected void loadMenus() {
        super.loadMenus();
        // The removal happens before the insert, so index 3 refers to the base list's own order;
        // that list needs at least four entries.
        menus.remove(3);
        menus.add(1, new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_opacity), "thumbs/menus/menu_blur.png", OP_TYPE_BLUR_DIS));
    }

    @Override
    public void onMenuClick(int index) {
        if (index < menus.size()) {
            int type = ((IndexedItem)menus.get(index)).getId();
            switch (type) {
                case OP_TYPE_BLUR_DIS: {
                    // Closes the current modal; BlurOpacityListener then runs when its animation
                    // ends.
                    dismissViewModal(new BlurOpacityListener(this));
                }break;
                default: super.onMenuClick(index);break;
            }
        }
    }

    @Override
    public void onProgressChanged(float progress) {
        ((BlurOverlayRenderer)mSurfaceView).setBlurDis(progress * 0.5f);
        mSurfaceView.requestRender();
    }
}
