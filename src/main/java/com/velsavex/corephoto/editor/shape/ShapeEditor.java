/*
 * Chooses the shape used to mask the image from five groups: basic, heart, flower, cool and
 * animal. Choosing a group in the menu sets selectedList, and when the dismiss animation ends
 * ShapeSelectListener shows that list as a grid. Tapping a grid item makes it the current shape
 * and sends it to the model. A random pick chooses a group and then an item, and saves the choice
 * to preferences as a single number.
 */
package com.velsavex.corephoto.editor.shape;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.util.ItemFactory;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ShapeEditor extends EditorPresenter {
	/**
	 * Group list chosen in onMenuClick and read by ShapeSelectListener when it shows the grid.
	 */
	protected List selectedList;

	protected List basicShapes = ItemFactory.createSequence("basic/",
			27, 1, false);
	protected List heartShapes = ItemFactory.createSequence("hearts/",
			24, 1, false);
	protected List flowerShapes = ItemFactory.createSequence("flowers/",
			21, 1, false);
	protected List coolShapes = ItemFactory.createSequence("cool/",
			32, 1, false);
	protected List animalShapes = ItemFactory.createSequence("animals/",
			21, 1, false);
	private EffectItem currentShape;

	public ShapeEditor(EditorActivity activity_, BaseEditorHelper2 parentHelper_,
					   OverlayEditorGLSV glSurfaceView_) {
		super(activity_, parentHelper_, glSurfaceView_);
		// Falls back to the first heart shape when no shape has been set yet.
		if (currentShape == null) {
			currentShape = (EffectItem) heartShapes.get(0);
		}
	}

	@Override
	protected void ensureOperations() {
		if (operations == null) {
			operations = new ArrayList();
			operations.add(new NamedIndexedItem(
					activity.getString(ResourceIds2.editor_shape_basic),
					"thumbs/menus/menu_shape_basic.png", 201));
			operations.add(new NamedIndexedItem(
					activity.getString(ResourceIds2.editor_shape_heart),
					"thumbs/menus/menu_shape.png", 202));
			operations.add(new NamedIndexedItem(
					activity.getString(ResourceIds2.editor_shape_flower),
					"thumbs/menus/menu_shape_flower.png", 203));
			operations.add(new NamedIndexedItem(
					activity.getString(ResourceIds2.editor_shape_cool),
					"thumbs/menus/menu_shape_cool.png", 204));
			operations.add(new NamedIndexedItem(
					activity.getString(ResourceIds2.editor_shape_animal),
					"thumbs/menus/menu_shape_animal.png", 205));
		}
	}

	public void applyShape() {
		model.setOperation(currentShape);
	}

	public void randomizeShape() {
		currentShape = pickRandomShape();
		applyShape();
	}

	public EffectItem pickRandomShape() {
		// Gives 0 to 4. Group numbers here are basic 0, heart 1, cool 2, animal 3, flower 4, which
		// is not the order of the menu ids.
		final int shapeIndexGroup = (int) (5 * Math.random());
		List listToRandomize = null;
		switch (shapeIndexGroup) {
			case 0:
				listToRandomize = basicShapes;
				break;
			case 1:
				listToRandomize = heartShapes;
				break;
			case 2:
				listToRandomize = coolShapes;
				break;
			case 3:
				listToRandomize = animalShapes;
				break;
			default:
				listToRandomize = flowerShapes;
				break;
		}
		EffectItem effectItem = null;
		if (listToRandomize != null && listToRandomize.size() > 0) {
			int index = (int) (listToRandomize.size() * Math.random());
			effectItem = (EffectItem) listToRandomize.get(index);
			// Saved as group*1000+index, e.g. cool group 2, item 7 gives 2007.
			PreferenceHelper.peekInstance().putInt("PREF_SHAPE_ID",
					shapeIndexGroup * 1000 + index);
		}
		// An empty group falls back to the first basic shape, and nothing is saved in that case.
		return effectItem == null ? (EffectItem) basicShapes.get(0)
				: effectItem;
	}

	@Override
	public void onMenuClick(int position) {
		// Out-of-range positions are ignored; an unknown id leaves selectedList as it was but
		// still opens the grid.
		if (position < operations.size()) {
			IndexedItem item = (IndexedItem) operations.get(position);
			final int type = item.getId();
			switch (type) {
				case 201:
					selectedList = basicShapes;
					break;
				case 202:
					selectedList = heartShapes;
					break;
				case 205:
					selectedList = animalShapes;
					break;
				case 203:
					selectedList = flowerShapes;
					break;
				case 204:
					selectedList = coolShapes;
					break;
			}
			// The grid opens after the dismiss animation, tagged with the menu id.
			dismissModal(new ShapeSelectListener(this, item));
		}
	}

	@Override
	public void onOperationClick(int position) {
		// The item is read before the type check, so every grid entry must be an EffectItem.
		EffectItem item = (EffectItem) getCurOps().get(position);
		setOpIndex(position);
		updateSelectedOp(false);
		final int opType = getOpType();
		// Only the five group ids apply a shape; any other operation type only updates the
		// highlight.
		switch (opType) {
			case 201:
			case 202:
			case 205:
			case 203:
			case 204:
				currentShape = item;
				applyShape();
				break;
		}
	}
}
