/*
 * Adds a mirror operation to the photo editor on top of BaseEditorHelper2, drawing through a
 * MirrorRenderer. A menu built once per helper routes id 101 to the mirror grid through
 * EditorMirrorAnimListener and id 1 to BlendSwitchListener, in both cases after the modal's
 * dismiss animation. The grid's slider drives the renderer's cascade count through
 * CascadeSeekBarListener. Grid taps, random picks and the half-effect toggle change curMirror or
 * the effect order. updateOperations sends mirror, effect and frame to the renderer when the
 * surface is created and when that toggle changes.
 */
package com.velsavex.corephoto.editor;

import android.view.View;
import android.widget.SeekBar;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.SettingsActivity;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.render.MirrorRenderer;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.mirror.ContainerLRCircleMirror;
import com.velsavex.corephoto.mirror.ContainerLRRectMirror;
import com.velsavex.corephoto.mirror.ContainerLdRuRectMirror;
import com.velsavex.corephoto.mirror.ContainerLuRdRectMirror;
import com.velsavex.corephoto.mirror.ContainerUDCircleMirror;
import com.velsavex.corephoto.mirror.ContainerUDRectMirror;
import com.velsavex.corephoto.mirror.DUMirror;
import com.velsavex.corephoto.mirror.LRMirror;
import com.velsavex.corephoto.mirror.LuRdMirror;
import com.velsavex.corephoto.mirror.M1Mirror;
import com.velsavex.corephoto.mirror.MirrorBase;
import com.velsavex.corephoto.mirror.MirrorConfig;
import com.velsavex.corephoto.mirror.MirrorHorizontalFold;
import com.velsavex.corephoto.mirror.MirrorLeftRight;
import com.velsavex.corephoto.mirror.MirrorVerticalFold;
import com.velsavex.corephoto.mirror.R41Mirror;
import com.velsavex.corephoto.mirror.R42Mirror;
import com.velsavex.corephoto.mirror.RepeatColumns3x2;
import com.velsavex.corephoto.mirror.RepeatGrid16;
import com.velsavex.corephoto.mirror.RepeatGrid4;
import com.velsavex.corephoto.mirror.RepeatGrid9;
import com.velsavex.corephoto.mirror.RepeatHorizontal3;
import com.velsavex.corephoto.mirror.RepeatHorizontal4;
import com.velsavex.corephoto.mirror.RepeatLeftRight2;
import com.velsavex.corephoto.mirror.RepeatRows2x3;
import com.velsavex.corephoto.mirror.RepeatUpDown2;
import com.velsavex.corephoto.mirror.RepeatV3Mirror;
import com.velsavex.corephoto.mirror.RepeatV4Mirror;
import com.velsavex.corephoto.mirror.UDMirror;
import com.velsavex.corephoto.mirror.UlDrMirror;
import com.velsavex.corephoto.mirror.UlrDrlMirror;
import com.velsavex.corephoto.mirror.UrlDlrMirror;
import com.velsavex.corephoto.effect.mirror.Book1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book2MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book3MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book41MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book42MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book43MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book44MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Book4MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Butterfly1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Butterfly2MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Circle1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Circle3MirrorFilter;
import com.velsavex.corephoto.effect.mirror.FlowerMirrorFilter;
import com.velsavex.corephoto.effect.mirror.Heart1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Heart2MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Peach1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Peach2MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Piece1MirrorFilter;
import com.velsavex.corephoto.effect.mirror.Piece3MirrorFilter;
import com.velsavex.corephoto.effect.mirror.PieceMirrorEffect;
import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class EditorMirrorHelper extends BaseEditorHelper2{

	/**
	 * Mirror in use; it starts as entry 8 of mirrors and is replaced by mirror-grid taps and
	 * random picks.
	 */
	protected MirrorConfig curMirror;
    /**
     * All mirror options in grid order, where each position is also that mirror's mode;
     * EditorMirrorAnimListener uses indexOf on it to mark the selection.
     */
    protected List mirrors;
    
    /**
     * Operation type for the mirror grid and also the id of the first menu item; it is protected
     * so EditorMirrorAnimListener can open the grid with it.
     */
    protected static final int OP_TYPE_MIRROR = 101;
    /**
     * Value in the random-operations set that lets randomOperations choose a new mirror.
     */
    private static final String OP_VALUE_MIRROR = "10";

	public EditorMirrorHelper(EditorActivity activity) {
		super(activity);
	}
 
	@Override
	protected void createSurfaceView() {
		// The slider code casts mSurfaceView to MirrorRenderer, which works only because it is
		// created as one here.
		mSurfaceView = new MirrorRenderer(activity, this);
	}
	
	@Override
	protected View inflatePartGridView(int editorOpsType) {
		View gridView;
		// The mirror type gets the slider layout with a seek listener on the cascade count; other
		// types fall back to the base grid.
		if (editorOpsType == OP_TYPE_MIRROR) {
			gridView  = activity.getLayoutInflater().inflate(LayoutIds.part_operations_grid_slide, null);
			SeekBar sb = (SeekBar) gridView.findViewById(ResourceIds.ops_sb);
			sb.setOnSeekBarChangeListener(new CascadeSeekBarListener(this));
			// Sets the slider to the renderer's cascade count minus one, so 2 cascades appear as
			// progress 1. It is skipped while no mirror is set.
			if (curMirror !=null) sb.setProgress( ((MirrorRenderer)mSurfaceView).getCascadeCount() - 1);
		} else {
			gridView  = super.inflatePartGridView(editorOpsType);
		}
		return gridView;
	}

	@Override
	protected void initHelper() {
		// The base setup runs before the list is built, and the list must exist before get(8)
		// makes LRMirror(2), the ninth entry, the starting mirror. The half-effect flag comes from
		// the same preference key as the camera helper, defaulting to true.
		super.initHelper();
		enableEffectBannerOp = true;
		mirrors = loadMirrors();
		curMirror = (MirrorConfig) mirrors.get(8);
        isSecondEffectSelected = PreferenceHelper.peekInstance().getBoolean( "PREF_EFFECT_HALF", true);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		// Hides the random action in the editor toolbar and shows the change action.
		toolbarView.findViewById(ResourceIds.action_random).setVisibility(View.GONE);
		toolbarView.findViewById(ResourceIds.action_change).setVisibility(View.VISIBLE);
	}

	@Override
	protected void loadMenus(){
		// The menu is built only once per helper; later calls return at once and keep the existing
		// list.
		if(menus != null) {
			return;
		}
		menus = new ArrayList();
		// Each item holds a label from resources, a thumbnail asset path and an id. onMenuClick
		// handles ids 101 and 1 itself and passes every other id to the base class.
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_mirror_name), "thumbs/menus/mirror.png", OP_TYPE_MIRROR)); 
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", 1));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_frame), "thumbs/menus/menu_frame.png", 2));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_more_edit), "thumbs/menus/menu_more_edit.png", 13));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_sticker), "thumbs/menus/menu_sticker.png", 10));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_random), "thumbs/menus/menu_random.png", 11));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_text), "thumbs/menus/menu_text.png", 5));
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_reso), "thumbs/menus/menu_reso.png", 3));				
		menus.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_crop), "thumbs/menus/menu_crop.png", 12));
	}


	/**
	 * Returns a new list of 54 entries: 30 layouts, 18 shape filters and 6 container layouts. The
	 * shapes are ordered differently from the camera list, so their modes differ;
	 * FlowerMirrorFilter gets mode 36 here but 30 in the camera helper.
	 */
	protected List loadMirrors() {
        List mirs = new ArrayList();
        mirs.add(new M1Mirror());
        mirs.add(new Book1MirrorFilter());
        mirs.add(new Book2MirrorFilter());
        mirs.add(new RepeatGrid4());
        mirs.add(new RepeatGrid9());
        mirs.add(new RepeatGrid16());
        mirs.add(new LRMirror());
        mirs.add(new MirrorLeftRight());
        mirs.add(new LRMirror(2));
        mirs.add(new UDMirror(2));
        mirs.add(new LRMirror(3));
        mirs.add(new UDMirror(3));
        mirs.add(new UlrDrlMirror());
        mirs.add(new UrlDlrMirror());
        mirs.add(new RepeatV3Mirror());
        mirs.add(new RepeatHorizontal3());
        mirs.add(new RepeatV4Mirror());
        mirs.add(new RepeatHorizontal4());
        mirs.add(new UDMirror());
        mirs.add(new DUMirror());
        mirs.add(new R41Mirror());
        mirs.add(new R42Mirror());
        mirs.add(new MirrorVerticalFold());
        mirs.add(new MirrorHorizontalFold());
        mirs.add(new LuRdMirror());
        mirs.add(new UlDrMirror());
        mirs.add(new RepeatLeftRight2());
        mirs.add(new RepeatUpDown2());
        mirs.add(new RepeatColumns3x2());
        mirs.add(new RepeatRows2x3());
        //add shapes
        mirs.add(new Heart1MirrorFilter());
        mirs.add(new Heart2MirrorFilter());
        mirs.add(new Book3MirrorFilter());
        mirs.add(new Book4MirrorFilter());
        mirs.add(new Circle1MirrorFilter());
        mirs.add(new Circle3MirrorFilter());
        mirs.add(new FlowerMirrorFilter());
        mirs.add(new PieceMirrorEffect());
        mirs.add(new Peach1MirrorFilter());
        mirs.add(new Peach2MirrorFilter());
        mirs.add(new Piece1MirrorFilter());
        mirs.add(new Piece3MirrorFilter());
        mirs.add(new Butterfly1MirrorFilter());
        mirs.add(new Butterfly2MirrorFilter());
        mirs.add(new Book41MirrorFilter());
        mirs.add(new Book42MirrorFilter());
        mirs.add(new Book43MirrorFilter());
        mirs.add(new Book44MirrorFilter());
        mirs.add(new ContainerLRRectMirror());
        mirs.add(new ContainerUDRectMirror());
        mirs.add(new ContainerLRCircleMirror());
        mirs.add(new ContainerUDCircleMirror());
        mirs.add(new ContainerLdRuRectMirror());
        mirs.add(new ContainerLuRdRectMirror());
        // each mirror gets its list position as mode
        int idx = 0;
        // Each entry must implement MirrorConfig for this cast. Unlike the camera list, no
        // swapAxes value is set.
        for(Object obj : mirs) {
        	((MirrorConfig)obj).setMode(idx++);
        }
        return mirs;
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
        // Reloads the random-operation set each time the activity resumes, so settings changes
        // apply on return.
        randomOpsSet = SettingsActivity.getRandomOpsValueSet(51, activity);
	}

	@Override
	public void onHalfEffectChange(boolean isSecondEffectFirst) {
		isSecondEffectSelected = isSecondEffectFirst;
		PreferenceHelper.peekInstance().putBoolean( "PREF_EFFECT_HALF", isSecondEffectSelected);
		updateOperations();
	}

	@Override
	public void onMenuClick(int position) {
		// Positions beyond the menu list are ignored entirely and never reach the base class.
		if (position < menus.size()) {
			IndexedItem op = (IndexedItem) menus.get(position);
			switch (op.getId()) {
				case OP_TYPE_MIRROR:
					// The modal closes first; the mirror grid opens only when its dismiss
					// animation ends.
					dismissViewModal(new EditorMirrorAnimListener(this));
					break;
				case 1:
					// Id 1 also waits for the dismiss animation, after which BlendSwitchListener
					// takes over.
					dismissViewModal(new BlendSwitchListener(this));
					break;
				default:
					super.onMenuClick(position);
					break;
			}
		}
	}

	@Override
	public void onOperationClick(int position) {
		// curMirror changes only while the mirror grid is open. Any position, even one out of
		// range, is still passed to the base handler.
		if (position < curOps.size()){
			Object op =  curOps.get(position);
			switch (curOpType) {
			case OP_TYPE_MIRROR:
				curMirror = (MirrorConfig) op;
				break;
			}
		}
		super.onOperationClick(position);
	}
 
	@Override
	public void onSurfaceCreated() {
		super.onSurfaceCreated();
		// This is the first point where the renderer can receive the current mirror, effect and
		// frame.
		updateOperations();
	}

	@Override
	public void randomOperations() {
		// With no set, or an empty one, no mirror changes here and only the base random step runs.
		if (randomOpsSet == null || randomOpsSet.isEmpty()) {}
		else {
			for(String id : randomOpsSet) {
				// Breaks at the first "10". idx is 0 to 23, so picks come only from the first 24
				// entries, M1Mirror through MirrorHorizontalFold; for example, Math.random() of
				// 0.9 gives 21, which is R42Mirror.
				if (OP_VALUE_MIRROR.equals(id)) {
					int idx = (int) (Math.random() * 24);
					if (idx < mirrors.size()) curMirror = (MirrorConfig) mirrors.get(idx);
					break;
				}
			}
		} 
		super.randomOperations();
	}
	
	/**
	 * Sets curMirror's effect flag, which requires it to be a MirrorBase. curEffect goes to
	 * setOperation ahead of curMirror when the flag is true and after it when false; curFrame is
	 * always last.
	 */
	@Override
	public void updateOperations() {
		((MirrorBase)curMirror).setEffect(isSecondEffectSelected);
		if (isSecondEffectSelected) mSurfaceView.setOperation(curEffect, curMirror, curFrame);
		else mSurfaceView.setOperation(curMirror, curEffect, curFrame); 
	}

}
