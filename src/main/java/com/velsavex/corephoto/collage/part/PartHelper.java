/*
 * Base presenter for a collage part's menu. The constructor resolves the part editor and camera
 * activity classes from string resources. onMenuClick handles flip and rotate at once and defers
 * edit and camera to OpenEditorListener and OpenCameraListener, which call back into openEditor
 * and openCamera. Subclasses fill the menu, track its kind in menuState and add intent extras
 * through configureIntent. restoreEffects reapplies the effect to every part that has a source.
 */
package com.velsavex.corephoto.collage.part;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.editor.collage.BaseBackgroundHelper;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.ThumbnailFilter;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.render.view.BaseOverlayGLView;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public class PartHelper extends BaseBackgroundHelper {
    /**
     * Kind of menu a subclass has built; dismissOperation resets it to 0, so the next selection
     * rebuilds the list.
     */
    protected int menuState;
    private Class cameraClass;
    private Class editorClass;

    public PartHelper(EditorActivity editorActivity, BaseEditorHelper2 baseEditorHelper2, OverlayEditorGLSV overlayEditorGLSV) {
        super(editorActivity, baseEditorHelper2, overlayEditorGLSV);
        String string = editorActivity.getString(ResourceIds2.activity_collage_editor);
        // A missing or empty resource string leaves editorClass null; a name that does not resolve
        // is printed and also leaves it null.
        if (!(string == null || "".equals(string))) {
            try {
                this.editorClass = Class.forName(string);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        string = editorActivity.getString(ResourceIds2.activity_collage_camera);
        if (!(string == null || "".equals(string))) {
            try {
                this.cameraClass = Class.forName(string);
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    final void openCamera() {
        // Both the CAMERA permission and a resolved camera class are required; if either is
        // missing, only a toast is shown.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && this.cameraClass != null) {
            Intent intent = new Intent(this.activity, this.cameraClass);
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            this.activity.startActivityForResult(intent, EditorActivity.REQ_CAMERA_PHOTO);
        } else {
            AppUtils.showToast(activity, "No permission to open camera.");
        }
    }

    final void openEditor() {
        Intent intent = new Intent(this.activity, this.editorClass);
        // Subclass extras are added before the common flag, and REQ_PART_EDITOR is the request
        // code the editor's result comes back under.
        configureIntent(intent);
        intent.putExtra("INTENT_DONE_TO_FINISH", true);
        this.activity.startActivityForResult(intent, EditorActivity.REQ_PART_EDITOR);
    }

    /**
     * Hook for subclasses; the base adds no extras.
     */
    protected void configureIntent(Intent intent) {
    }

    @Override
    public boolean dismissOperation() {
        // The base dismissal runs before menuState is cleared, and its result is passed through
        // unchanged.
        boolean dismissOperation = super.dismissOperation();
        this.menuState = 0;
        return dismissOperation;
    }

    @Override
    public void closeOperation() {
        // Does nothing unless the current overlay is a ThumbnailFilter; its thumbnail becomes
        // currentItem before the base close runs.
        if (this.currentOverlay != null && (this.currentOverlay instanceof ThumbnailFilter)) {
            this.currentItem = ((ThumbnailFilter) this.currentOverlay).getThumbnail();
            super.closeOperation();
        }
    }

    @Override
    public void restoreEffects() {
        Logger.logInfo("PartHelper", "restoreEffects()");
        // Each part with a source is selected in turn with its thumbnail as currentItem and
        // applyEffect is run; afterwards the overlay that was selected before is selected again.
        List overlays = ((BaseOverlayGLView) this.glView).getOverlays();
        // With no overlay list, nothing is applied and the selection is left as it is.
        if (overlays != null) {
            OverlayBase selectedOverlay = ((BaseOverlayGLView) this.glView).getSelectedOverlay();
            Iterator it = overlays.iterator();
            while (it.hasNext()) {
                OverlayBase overlayBase = (OverlayBase) it.next();
                if (overlayBase != null && (overlayBase instanceof ThumbnailFilter) && ((ThumbnailFilter) overlayBase).hasSource()) {
                    this.currentItem = ((ThumbnailFilter) overlayBase).getThumbnail();
                    ((BaseOverlayGLView) this.glView).setSelectedOverlay(overlayBase);
                    super.applyEffect();
                }
            }
            ((BaseOverlayGLView) this.glView).setSelectedOverlay(selectedOverlay);
        }
    }

    @Override
    public void onMenuClick(int i) {
        Logger.logInfo("PartHelper", "onMenuClick() position:" + i + " menu.size:" + this.operations.size());
        // A position past the end is ignored; unknown ids go to the base class.
        if (i < this.operations.size()) {
            switch (((IndexedItem) this.operations.get(i)).getId()) {
                case 204:
                    dismissModal(new OpenEditorListener(this));
                    return;
                case 205:
                    dismissModal(new OpenCameraListener(this));
                    return;
                case 207:
                    // Flip and rotate act on the overlay at once and redraw; with no overlay they
                    // do nothing and do not fall through to the base class.
                    if (this.currentOverlay != null) {
                        this.currentOverlay.flipHorizontal();
                        this.glView.requestRender();
                        return;
                    }
                    return;
                case 208:
                    if (this.currentOverlay != null) {
                        this.currentOverlay.flipVertical();
                        this.glView.requestRender();
                        return;
                    }
                    return;
                case 209:
                    if (this.currentOverlay != null) {
                        this.currentOverlay.rotate();
                        this.glView.requestRender();
                        return;
                    }
                    return;
                default:
                    super.onMenuClick(i);
                    return;
            }
        }
    }
}
