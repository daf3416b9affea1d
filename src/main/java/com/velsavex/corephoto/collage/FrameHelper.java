/*
 * Drives the frame editor on a CollageGLView. It keeps the current effect, frame and border colour
 * and pushes each to the surface view when it changes. Menu, button and operation-grid events go
 * either to its own border-colour, add-photo, effect and frame handling or to the inherited
 * BgCameraUi code. Adding photos counts empty overlays first and hands that count to a listener
 * that runs after the modal dismiss animation.
 */
package com.velsavex.corephoto.collage;

import android.util.Log;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.collage.part.BlurBgPartHelper;
import com.velsavex.corephoto.collage.part.PhotoPartHelper;
import com.velsavex.corephoto.render.CollageGLView;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.effect.overlay.BorderOverlay;
import com.velsavex.corephoto.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class FrameHelper extends BgCameraUi {
  /**
   * Menu type for the add entry, handled in onMenuClick alongside the literal type 6 for the
   * border colour.
   */
  protected static final int OP_TYPE_ADD =104;
  /**
   * Border colour sent to the surface and used as the colour picker's starting value; initHelper
   * sets its first value.
   */
  int borderColor;

  public FrameHelper(EditorActivity activity) {
    super(activity);
  }

  @Override
  public void changeOrAddImage(String path) {
    // Both inputPaths and path must be non-null; the path is appended to the inputs and given to
    // the selected overlay.
    Log.d("BaseEditorHelper", "changeImage");
    if (inputPaths != null && path != null) {
      inputPaths.add(path);
      ((CollageGLView) mSurfaceView).setSelectedOverlayText(path);
    }
  }

  @Override
  protected void createPartBgHelper() {
    partBgHelper = new BlurBgPartHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
  }

  @Override
  protected void createPartEditHelper() {
    // The photo helper also serves as the generic part editor.
    partPhotoHelper = new PhotoPartHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
    partEditorHelper = partPhotoHelper;
  }

  @Override
  protected void createSurfaceView() {
    mSurfaceView = new CollageGLView(activity,this);
  }

  @Override
  protected EditorPresenter findNewPartHelper(OverlayBase overlayBase) {
      EditorPresenter pe;

      // A BorderOverlay selects the photo helper and sets the inherited enableHandle flag; null
      // returns no helper, and other overlays go to the superclass.
      if(overlayBase == null) {
        pe = null;
      } else if (overlayBase instanceof BorderOverlay) {
        enableHandle = true;
        pe = partPhotoHelper;
      } else {
        pe = super.findNewPartHelper(overlayBase);
      }

    return pe;
  }

  @Override
  protected void initHelper() {
    // Runs after the inherited setup, which must leave effects and frames non-empty, then selects
    // the first of each.
    super.initHelper();
    curEffect = (EffectItem) effects.get(0);
    curFrame = (EffectItem) frames.get(0);
    borderColor = 0x954535;
  }

  @Override
  protected void loadMenus() {
    // Built once; the third argument is the type onMenuClick reads with getIndex(), where 6 and
    // 104 are handled here.
    if (menus == null) {
      menus = new ArrayList();
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_bg), "thumbs/menus/menu_bg.png", 8));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_frame), "thumbs/menus/menu_frame.png", 2));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_border), "thumbs/menus/menu_frame.png", 6));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
      menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_add), "thumbs/menus/menu_add.png", OP_TYPE_ADD));
    }
  }

  @Override
  public void onActivityResume() {
    super.onActivityResume();
    randomOpsSet = SettingsActivity.getRandomOpsValueSet(33, activity);
  }

  @Override
  public void onBtnClick(int id) {
    // The current overlay id is set to -1 before empty overlays are counted; e.g. 3 empty overlays
    // request 3 photos after the dismiss animation, and 0 shows a toast.
    if (id == ResourceIds.action_add) {
      (( CollageGLView) mSurfaceView).setCurOverlayId(-1);
      int left = ((CollageGLView) mSurfaceView).getNumOfEmptyOverlays();

      if (left > 0) {
        curOpType = OP_TYPE_EMPTY;
        dismissViewModal(new FrameAddPhotosListener(this, left));
      } else {
        AppUtils.showToast(activity, activity.getString(ResourceIds2.str_all_grids_filled));
      }
    } else {
      super.onBtnClick(id);
    }
  }

  @Override
  public void onColorChanged(int color) {
    // Stored so the picker reopens with this colour, then sent to the surface.
    borderColor = color;
    (( CollageGLView) mSurfaceView).setBorderColor(borderColor);
  }

  @Override
  public void onMenuClick(int index) {
    // Out-of-range indexes are ignored; the border entry opens the colour picker once the modal
    // closes, and the add entry repeats the button's empty-overlay check but uses
    // PhotoPickEndListener.
    if (index < menus.size()) {
      IndexedItem torb = (IndexedItem) menus.get(index);
      switch (torb.getIndex()) {
        case 6:
          dismissViewModal(new ShowColorPickListener(this));
          break;
        case OP_TYPE_ADD:
          (( CollageGLView) mSurfaceView).setCurOverlayId(-1);
          int left = ((CollageGLView) mSurfaceView).getNumOfEmptyOverlays();

          if (left > 0) {
            PhotoPickEndListener l = new PhotoPickEndListener(this, left);
            curOpType = OP_TYPE_EMPTY;
            dismissViewModal(l);
          } else {
            AppUtils.showToast(activity, activity.getString(ResourceIds2.str_all_grids_filled));
          }
          break;
        default:
          super.onMenuClick(index);
          break;
      }
    }
  }

  @Override
  public void onOperationClick(int which) {
    // Indexes past curOps are ignored; type 1 sets the effect, type 2 sets the frame as the
    // background operation, and other types only refresh the selection mark.
    if (which < curOps.size()) {
      EffectItem ops = (EffectItem) curOps.get(which);
      switch (curOpType) {
        case 1:
          curEffect = ops;
          curOpIndex = which;
          mSurfaceView.setOperation(curEffect);
          break;
        case 2:
          curFrame = ops;
          curOpIndex = which;
          (( CollageGLView) mSurfaceView).setBgOperation(curFrame);
          break;
      }
      updateSelectedOp(false);
    }
  }

  @Override
  public void onSurfaceCreated() {
    // A new surface gets both the current frame and effect after the inherited setup.
    super.onSurfaceCreated();
    (( CollageGLView) mSurfaceView).setBgOperation(curFrame);
    updateOperations();
  }

  @Override
  public void randomOperations() {
    // Each chosen option applies once: "1" picks a random frame and pushes it, "11" randomizes the
    // background pattern (partBgHelper must be a PatternBackgroundHelper), "0" picks a random
    // effect; other values are ignored.
    if (randomOpsSet != null) {
      Iterator opIt = (Iterator) randomOpsSet.iterator();

      while (opIt.hasNext()) {
        String opValue = (String) opIt.next();

        if ("1".equals(opValue)) {//frame
          randomFrame();
          (( CollageGLView) mSurfaceView).setBgOperation(curFrame);
        } else if (("11".equals(opValue))) {//pattern bg
          ((PatternBackgroundHelper) partBgHelper).randomizePattern();
        } else if (("0".equals(opValue))) {//effect
          randomEffect();
          updateOperations();
        }
      }
    }
  }

  @Override
  protected void updateOperations() {
   // Sends the current effect to the surface view.
   mSurfaceView.setOperation(curEffect);
  }
}
