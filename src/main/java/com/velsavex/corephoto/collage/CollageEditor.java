/*
 * A collage editor screen that lays several photos into a layout drawn by an OverlayView. It
 * builds layout choices for the number of input photos, picks a start layout from the intent or at
 * random, and sets it on the view once the surface exists. The layout and border menus are handled
 * here through animator listeners that open their grid or sliders after the modal closes. Other
 * menus, operations and buttons go to the base class. randomOperations reads a settings set and
 * can change the layout, the background pattern and the effect before one render.
 */
package com.velsavex.corephoto.collage;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.CropEditorActivity;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.background.PatternBackgroundHelper;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.collage.layout.ShapeRenderer;
import com.velsavex.corephoto.collage.part.BlurBgPartHelper;
import com.velsavex.corephoto.collage.part.PartEditor;
import com.velsavex.corephoto.effect.overlay.FreeOverlay;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;
import com.velsavex.corephoto.render.OverlayView;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.EffectListBuilder;

import java.util.ArrayList;
import java.util.List;

public class CollageEditor extends BgCameraUi
{
	/**
	 * Menu ids; BorderGridListener and CurveGridListener pass 102 and 101 as grid types.
	 */
	private static final int OP_TYPE_BORDER = 102;
	
	protected static final int OP_TYPE_LAYOUT = 101;

	protected ShapeRenderer curCurve;

	protected List curves;

	/**
	 * Comes from the intent extra if one is present, otherwise it is random, and it is reset to 0
	 * when past the end of curves.
	 */
	protected int templateIndex;

	public CollageEditor(EditorActivity ea)
	{
		super(ea);		
	}

	public void changeImage(String imageName) {
		if (imageName != null) {
			((OverlayView) mSurfaceView).setSelectedLabel(imageName);
		}
	}
	
	@Override
	protected void createPartBgHelper()
	{
		partBgHelper = new BlurBgPartHelper((EditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
	}

	@Override
	protected void createPartEditHelper()
	{
		partEditorHelper = partPhotoHelper = new PartEditor((CropEditorActivity) activity, this, (OverlayEditorGLSV) mSurfaceView);
	}

	@Override
	protected void createSurfaceView()
	{
		mSurfaceView = new OverlayView(activity, this);
	}

	@Override
	protected EditorPresenter findNewPartHelper(OverlayBase oe)
	{
		if (oe == null)
		{
			return null;
		}
		if (oe instanceof FreeOverlay)
		{
			return partPhotoHelper;
		}
		return super.findNewPartHelper(oe);
	}

	@Override
	public void changeOrAddImage(String fileName) {
		if (fileName != null) {
			((OverlayView) mSurfaceView).setSelectedText(fileName);
		}
	}
	
	@Override
	protected void initHelper()
	{
		// The layout list depends on how many photos are being placed.
		curves = EffectListBuilder.stageEffects(inputPaths.size());

		if (activity.getIntent().getExtras().containsKey("INTENT_TEMPLATE_INDEX"))
		{
			templateIndex = activity.getIntent().getExtras().getInt("INTENT_TEMPLATE_INDEX");
		}
        else
        {
            // Truncating Math.random() times the size gives 0 to size-1. For example, with 6
            // layouts it gives 0 to 5.
            templateIndex = (int) (Math.random() * curves.size());
        }

		// An existing layout is kept, so the template index only matters on the first init.
		if (curCurve == null)
		{
			if (templateIndex >= curves.size())
			{
				templateIndex = 0;
			}
			curCurve = (ShapeRenderer) curves.get(templateIndex);
		}

		super.initHelper();
		// This runs after the base setup and always starts from the first entry of effects.
		curEffect = (EffectItem) effects.get(0);

	}

	public boolean isScreenEmpty() {
		return ((OverlayView) mSurfaceView).isEmpty();
	}

	@Override
	protected void loadMenus()
	{
		if (menus == null)
		{
			menus = new ArrayList();

			// The ids here (101, 102, 8, 1, 10, 11, 3, 5) choose the handler in onMenuClick; only
			// 101 and 102 are handled in this class.
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_layout), "thumbs/menus/menu_layout.png", OP_TYPE_LAYOUT));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_border), "thumbs/menus/menu_border_adjust.png", OP_TYPE_BORDER));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_bg), "thumbs/menus/menu_bg.png", 8));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_reso), "thumbs/menus/menu_reso.png", 3));
			menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));

		}
	}

	@Override
	public void onActivityResume()
	{
		super.onActivityResume();
		// Re-read on every resume, so changes made on the settings screen apply to the next
		// randomize.
		randomOpsSet = SettingsActivity.getRandomOpsValueSet(32, activity);
	}

	@Override
	public void onBtnClick(int viewId)
	{
		if (viewId == ResourceIds.action_add)
		{
			// Only empty photo slots can be filled. The count is passed on, so the picker asks for
			// that many photos once the modal closes.
			int imgIndex = ((OverlayView) mSurfaceView).getNumOfEmptyOverlays();
			if (imgIndex > 0)
			{
				CollagePhotoPickListener l = new CollagePhotoPickListener(this, imgIndex);
				curOpType = OP_TYPE_EMPTY;
				dismissViewModal(l);
			}
			else
			{
				AppUtils.showToast(activity, activity.getString(ResourceIds2.str_all_grids_filled));
			}
		}
		else
		{
			super.onBtnClick(viewId);
		}
	}

	@Override
	public void onMenuClick(int position)
	{
		if (position < menus.size())
		{
			final IndexedItem menuItem = (IndexedItem) menus.get(position);
			dismissViewModal();
			// Unlike PatternBackgroundHelper, this dispatches on getIndex. Anything but layout or
			// border is passed on with the original position.
			switch (menuItem.getIndex()) {
			case OP_TYPE_LAYOUT:
				dismissViewModal(new CurveGridListener(this));
				break;
			case OP_TYPE_BORDER:
				dismissViewModal(new BorderGridListener(this));
				break;
			default:
				super.onMenuClick(position);
				break;
			}
		}
	}

	@Override
	public void onOperationClick(int position)
	{
		// The selection is set and the grid highlight updated before the click is handled,
		// whatever the operation type.
		curOpIndex = position;
		updateSelectedOp(false);
		EffectItem eo = (EffectItem) curOps.get(position);
		switch (curOpType) {
		// Type 1 matches the effect menu id. The chosen effect becomes current and the operations
		// are refreshed.
		case 1:
			curEffect = eo;
			curOpIndex = position;
			updateOperations();
			break;
		case OP_TYPE_LAYOUT:
			curCurve = (ShapeRenderer) eo;
			((OverlayView) mSurfaceView).setRectProvider(curCurve, false);
			mSurfaceView.requestRender();
			break;
		default:
			super.onOperationClick(position);
			break;
		}
	}

	@Override
	public void onProgress2Changed(float progress)
	{
		((OverlayView) mSurfaceView).applyBorderRadius(progress / 5f);
	}

	@Override
	public void onProgressChanged(float progress)
	{
		((OverlayView) mSurfaceView).setZoom(progress / 20f);
	}

	@Override
	public void onSurfaceCreated()
	{
		super.onSurfaceCreated();
		updateOperations();
	}

	@Override
	public void onSurfaceCreatedEnds()
	{
		((OverlayView) mSurfaceView).setRectProvider(curCurve, true);
		super.onSurfaceCreatedEnds();
	}

	@Override
	public void randomOperations()
	{
		// Entries "10", "11" and "0" randomize the layout, the background pattern and the effect.
		// Any other value is skipped, and a null set skips straight to the render.
		if (randomOpsSet != null)
		{
			for (String s : randomOpsSet)
			{
				if ("10".equals(s))
				{
					curCurve = (ShapeRenderer) getRandomOperation(curves);
					((OverlayView) mSurfaceView).setRectProvider(curCurve, false);
				}
				else if ("11".equals(s))
				{
					((PatternBackgroundHelper) partBgHelper).randomizePattern();
				}
				else if ("0".equals(s))
				{
					curEffect = getRandomOperation(effects);
					updateOperations();
				}
			}
		}
		mSurfaceView.requestRender();
	}

	@Override
	public void saveEdit(boolean showAfter)
	{
		((OverlayView) mSurfaceView).clearSelection();

		super.saveEdit(showAfter);

	}

	@Override
	public void showMenu(OverlayBase oe)
	{
		super.showMenu(oe);
		((OverlayView) mSurfaceView).clearSelection();
		mSurfaceView.requestRender();
	}

}
