/*
 * Base presenter for a sub-editor. It holds the overlay and effect being edited and its own
 * operation list, and drives the shared BaseEditorHelper2 by writing the helper's public state
 * (curOps, curOpIndex, curOpType, menu backgrounds) before asking it to show menus, grids, sliders
 * or pickers. showMenu registers this presenter as the helper's UI listener, so the empty
 * EditorCallback methods are the hooks that subclasses override to react to slider, colour and
 * click events. Dismissal goes through dismiss, which resets the selected index before closing the
 * helper's modal.
 */
package com.velsavex.corephoto.camera.ui;

import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.velsavex.corephoto.ColorResourceIds;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.factory.ViewFactory;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.util.ArrayList;
import java.util.List;

public class EditorPresenter implements EditorCallback {


    /**
     * The overlay being edited. showOverlayMenu or setCurrentOperation sets it, and it is cleared
     * when a dismiss reports that nothing was dismissed.
     */
    public  OverlayBase currentOverlay;
    public EffectItem currentItem;
   /**
    * Menu entries for this presenter. init creates the list empty, and showMenu hands it to the
    * helper as curOps.
    */
   protected List operations;

    protected BaseEditorHelper2 editor;

   /**
    * The constructor sets both this field and glView to the same GL view.
    */
   public OverlayEditorGLSV model;
   public OverlayEditorGLSV glView;
  public   EditorActivity activity;

    /**
     * init runs last, so an override of init or ensureOperations already sees activity, model,
     * glView and editor set.
     */
    public EditorPresenter(EditorActivity editorActivity, BaseEditorHelper2 editor, OverlayEditorGLSV editorGLSV) {
        activity = editorActivity;
        model = editorGLSV;
        glView = editorGLSV;
        this.editor = editor;
        init();

    }


    protected EffectItem pickRandomOperation(List opList) {
        return editor.getRandomOperation(opList);
    }

    protected void init() {
        ensureOperations();
    }


    /**
     * Resolves the selector activity class from a name held in a string resource and starts it for
     * a result under the given request code; if the class cannot be found, the error is only
     * printed and nothing starts.
     */
    public void pickPhotos(int id) {
        try {
            Class multiPhotoSelectorClz = Class.forName(
                    activity.getString(ResourceIds2.activity_multi_photo_selector));
            Intent intent = new Intent(activity, multiPhotoSelectorClz);
            intent.setAction("ACTION_PICK");
            activity.startActivityForResult(intent, id);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    public void showColorPicker(int opType, final int color) {
        editor.showColorPickView(opType, color);
    }


    public void showOperationSlider(int id, int opType, float progress) {
        editor.showOperationSb(id, opType, progress);
    }


    /**
     * The list is stored on the helper before the grid call, so the grid is built from it.
     */
    public void showOperationGrid(int opType,  List opList) {
        editor.curOps = opList;
        editor.showOperationGrid(opType);
    }


    public void showSlider(ViewFactory factory, int opType, int id, float progress) {

        editor.showOperationSb(factory, opType, id, progress);

    }


    public void showOverlayMenu(OverlayBase op) {
        currentOverlay = op;

        showMenu();
    }


    public void showText(String defaultText) {

        editor.showText(defaultText);
    }


    protected void updateSelectedOp(boolean runFunction) {
        editor.updateSelectedOp(runFunction);
    }


    protected boolean dismissModal(AnimatorListenerAdapter listener) {
        return editor.dismissViewModal(listener);
    }


    /**
     * Index -1 means nothing is selected. The list, this presenter as listener, the back button
     * flag and the sub-editor backgrounds are all set before showMenuList, so the menu is drawn
     * with them.
     */
    public void showMenu() {
        editor.curOpIndex = -1;
        editor.curOps = operations;
        editor.setUIListener(this);
        editor.showBackBtn = true;
        editor.menuBgColorId = ColorResourceIds.default_sub_editor_actionbar;
        editor.menuBgTopDrawableId = DrawableRes.toolbar_top_sub_editor;
        editor.menuBgBottomDrawableId = DrawableRes.toolbar_bottom_sub_editor;
        editor.showMenuList();
    }

    protected void setOpType(int opType) {
        editor.curOpType = opType;
    }

    public void setCurrentOperation(OverlayBase operation) {
        currentOverlay = operation;
    }

    protected void setOpIndex(int opIndex) {
        editor.curOpIndex = opIndex;
    }

    /**
     * Clears the op type whatever the outcome. The overlay is dropped only when no modal was
     * dismissed, so a first call that closes an open panel keeps the overlay and a second call,
     * with nothing open, releases it.
     */
    public boolean dismissOperation() {
        boolean dismissed =  dismiss();

            setOpType( -1);

        if (!dismissed) {
            currentOverlay = null;
        }
        return dismissed;
    }

    /**
     * Same steps as dismissOperation, but the result is not returned.
     */
    public void closeOperation() {
        boolean dismissed =  dismiss();

            setOpType(-1);

        if (!dismissed) {
            currentOverlay = null;
        }
    }

    /**
     * Leaves an existing list untouched, so repeated calls keep its entries.
     */
    protected void ensureOperations() {
        if (operations == null) {
            operations = new ArrayList();
        }
    }

    protected int getOpType() {
        return editor.curOpType;
    }

    protected List getCurOps() {
        return editor.curOps;
    }

    /**
     * Resets the selected index to -1 before asking the helper to close its modal, and returns the
     * helper's answer.
     */
    public boolean dismiss() {
        setOpIndex(-1);
        return editor.dismissViewModal();
    }

    /**
     * Every callback body here is empty: events are ignored unless a subclass overrides the
     * matching method.
     */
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
    public void onColorChanged(int colorInt) {

    }

    @Override
    public void onOperationClick(int opId) {

    }

    @Override
    public void onMenuClick(int menuId) {

    }

    @Override
    public void onHalfEffectChange(boolean showEffect) {

    }
}
