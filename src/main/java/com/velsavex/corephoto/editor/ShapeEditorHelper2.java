/*
 * Drives a camera-side shape editor that picks a shape mask from five categories (basic, heart,
 * flower, cool, animal) and renders it, with the current effect and frame, on a CameraGLView. A
 * chosen shape is saved as one preference int, category × 1000 + index, and restored when the
 * helper is set up. The shape button opens a sub-menu list of the categories; a tap there loads
 * that category into curOps and, after the dismiss animation, opens its shape grid with the
 * category position stored in curShapeCatId. Random runs can pick any shape from any category.
 */
package com.velsavex.corephoto.editor;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.BaseCameraActivity;
import com.velsavex.corephoto.camera.ui.BaseCameraHelper2;
import com.velsavex.corephoto.camera.gl.CameraGLView;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.IdentityEffect;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShapeEditorHelper2 extends BaseCameraHelper2 {
    protected List basicShapes;
    protected List heartShapes;
    protected List flowerShapes;
    protected List coolShapes;
    protected List animalShapes;
    protected EffectItem curShape;
    protected int curShapeCatId;


    public ShapeEditorHelper2(BaseCameraActivity activity) {
        super(activity);
    }

    private void randomShape() {
        // Picks a category from 0..4 and then an index inside it, and saves the pair; for example,
        // category 2 and index 5 are stored as 2005.
        int catId = (int) (Math.random() * 5);
        List shapes;
        switch (catId) {
            case 0:
                shapes = basicShapes;
                break;
            case 1:
                shapes = heartShapes;
                break;
            case 2:
                shapes = flowerShapes;
                break;
            case 3:
                shapes = coolShapes;
                break;
            default:
                shapes = animalShapes;
                break;
        }
        if (shapes != null && shapes.size() > 0) {
            int idx = (int) (Math.random() * shapes.size());
            curShape = (EffectItem) shapes.get(idx);
            PreferenceHelper.peekInstance().putInt("PREF_SHAPE_ID", catId * 1000 + idx);
        }
    }

    private void restoreCurShape() {
        // Shape ids are stored as category * 1000 + index within the category.
        int shapeId = PreferenceHelper.peekInstance().getInt("PREF_SHAPE_ID", 1001);
        int catId = shapeId / 1000;
        int idx = shapeId % 1000;
        List shapes;
        switch (catId) {
            case 0:
                shapes = basicShapes;
                break;
            case 1:
                shapes = heartShapes;
                break;
            case 2:
                shapes = flowerShapes;
                break;
            case 3:
                shapes = coolShapes;
                break;
            default:
                shapes = animalShapes;
                break;
        }
        // An index past the end of the category list keeps curShape as it was, and falls back to
        // the first basic shape only if curShape is still null.
        if (shapes != null && shapes.size() > idx) {
            curShape = (EffectItem) shapes.get(idx);
        }
        if (curShape == null) {
            curShape = (EffectItem) basicShapes.get(0);
        }
    }


    @Override
    protected void createSurfaceView() {
        mSurfaceView = new CameraGLView(activity, this);
    }

    @Override
    protected void initHelper() {
        super.initHelper();
        enableEffectBannerOp = false;
        // All five lists must exist before restoreCurShape runs, because it indexes into them.
        basicShapes = ItemFactory.createSequence("basic/", 27, 7, true);
        heartShapes = ItemFactory.createSequence("hearts/", 24, 7, true);
        flowerShapes = ItemFactory.createSequence("flowers/", 21, 7, true);
        coolShapes = ItemFactory.createSequence("cool/", 32, 7, true);
        animalShapes = ItemFactory.createSequence("animals/", 21, 7, true);

        restoreCurShape();
        subMenus = loadSubMenus();
        // Starts on the effect at index 4; updateOperations later replaces an identity effect with
        // index 1.
        curEffect = (EffectItem) effects.get(4);
    }

    List subMenus;

    protected List loadSubMenus() {
        List subMenus = new ArrayList();

        // The position of each entry (basic 0, heart 1, flower 2, cool 3, animal 4) becomes
        // curShapeCatId through ShowShapeGridListener, so this order must match the category
        // switch in randomShape and restoreCurShape.
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_basic), "thumbs/menus/menu_shape_basic.png", OP_TYPE_BASIC_SHAPE));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_heart), "thumbs/menus/menu_shape.png", OP_TYPE_HEART_SHAPE));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_flower), "thumbs/menus/menu_shape_flower.png", OP_TYPE_FLOWER_SHAPE));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_cool), "thumbs/menus/menu_shape_cool.png", OP_TYPE_COOL_SHAPE));
        subMenus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_shape_animal), "thumbs/menus/menu_shape_animal.png", OP_TYPE_ANIMAL_SHAPE));
        return subMenus;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(4, activity);

    }

    @Override
    public void onBtnClick(int idx) {
        if (idx == ResourceIds.camera_r1_btn) {
            dismissViewModal(new ShowSubMenusListener(this));
        } else {
            super.onBtnClick(idx);
        }
    }

    /**
     * 201 is both the grid type used by ShowShapeGridListener and the id of the basic-shape
     * sub-menu entry.
     */
    private static final int OP_TYPE_MENU_SHAPES = 201;
    private static final int OP_TYPE_BASIC_SHAPE = 201;
    private static final int OP_TYPE_HEART_SHAPE = 202;
    private static final int OP_TYPE_FLOWER_SHAPE = 203;
    private static final int OP_TYPE_COOL_SHAPE = 204;
    private static final int OP_TYPE_ANIMAL_SHAPE = 205;

    @Override
    public void onOperationClick(int idx) {
        // A tap in the shape grid selects that shape and saves it; for example, index 3 with
        // curShapeCatId 1 is stored as 1003 and restored as heartShapes[3].
        if (curOpType == OP_TYPE_MENU_SHAPES) {
            curShape = (EffectItem) curOps.get(idx);
            final int catId = curShapeCatId;
            int shapeId = catId * 1000 + idx;
            PreferenceHelper.peekInstance().putInt("PREF_SHAPE_ID", shapeId);
        } else if (curOpType == 9) {
            IndexedItem item = (IndexedItem) subMenus.get(idx);
            final int idx2 = item.getId();
            switch (idx2) {
                case OP_TYPE_BASIC_SHAPE:
                    curOps = basicShapes;
                    break;
                case OP_TYPE_HEART_SHAPE:
                    curOps = heartShapes;
                    break;
                case OP_TYPE_FLOWER_SHAPE:
                    curOps = flowerShapes;
                    break;
                case OP_TYPE_COOL_SHAPE:
                    curOps = coolShapes;
                    break;
                case OP_TYPE_ANIMAL_SHAPE:
                    curOps = animalShapes;
                    break;
            }
            dismissViewModal(new ShowShapeGridListener(this, idx));
        }
        super.onOperationClick(idx);
    }

    @Override
    public void onSurfaceCreated() {
        super.onSurfaceCreated();
        // Pushes the restored shape, effect and frame as soon as the surface exists.
        updateOperations();
    }

    private static final String OP_VALUE_SHAPE = "10";


    @Override
    public void randomOperations() {
        if (randomOpsSet != null) {
            Set<String> ops = randomOpsSet;
            for (Object obj : ops) {
                String value = (String) obj;
                if (OP_VALUE_SHAPE.equals(value)) {
                    randomShape();
                }
            }
        }
        // The base random step runs whether or not a shape was randomized.
        super.randomOperations();
    }

    @Override
    public void updateOperations() {
        // An identity effect is replaced by the effect at index 1 before rendering, so the shape
        // is never drawn with that effect.
        if (curEffect instanceof IdentityEffect) {
            curEffect = (EffectItem) effects.get(1);
        }
        mSurfaceView.setOperation(curEffect, curShape, curFrame);
    }


}
