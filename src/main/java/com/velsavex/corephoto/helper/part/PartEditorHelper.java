/*
 * Drives the "more edit" menu: it builds a horizontal mirror, vertical mirror and rotate list plus
 * a separate effect list, and turns a tapped entry into a call on the selected overlay or, when
 * none is selected, the first base overlay. Each flip and quarter turn is counted, and reset uses
 * those counts to undo the transforms by parity, so a counter must change only together with a
 * real call on the target. An effect chosen in the operation grid is kept as currentItem and
 * handed to the GL view's setOperation.
 */
package com.velsavex.corephoto.helper.part;

import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.BaseUiHelper;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.editor.part.ResettablePartHelper;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;
import com.velsavex.corephoto.overlay.OverlayBase;

import java.util.ArrayList;
import java.util.List;

/** "More edit" (menu 13): flips and rotation of the photo; its effect menu (extraOperations) applies an effect to the
 * selected part. */
public class PartEditorHelper extends EditorPresenter implements ResettablePartHelper {
    public static final int OP_FLIP_H = 207;
    public static final int OP_FLIP_V = 208;
    public static final int OP_ROTATE = 209;
    public static final int OP_EFFECT = 210;

    /**
     * -1 means no effect has been picked in the grid; onSurfaceCreated sets it back to -1.
     */
    protected int opIndex;
    protected List extraOperations;
    /**
     * Horizontal flips since the last reset; reset looks only at whether the count is odd.
     */
    private int flipsH;
    private int flipsV;
    /**
     * Quarter turns since the last reset; reset uses rotations % 4.
     */
    private int rotations;

    public PartEditorHelper(EditorActivity activity, BaseEditorHelper2 editor, OverlayEditorGLSV glView) {
        super(activity, editor, glView);
        opIndex = -1;
    }

    /**
     * Both fields point at the same surface, so calls through either reach the new view.
     */
    public void setSurfaceView(OverlayEditorGLSV surfaceView) {
        model = surfaceView;
        glView = surfaceView;
    }

    @Override
    protected void ensureOperations() {
        super.ensureOperations();
        // Built once; the null check keeps a second call from adding the effect entry again.
        if (extraOperations == null) {
            extraOperations = new ArrayList();
            extraOperations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_effect), "thumbs/menus/menu_effect.png", OP_EFFECT));
        }
        // Filled only when empty, so repeated calls keep three entries instead of appending
        // copies.
        if (operations.isEmpty()) {
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_h), "thumbs/menus/flip_h.png", OP_FLIP_H));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_collage_mirror_v), "thumbs/menus/flip_v.png", OP_FLIP_V));
            operations.add(new NamedIndexedItem(activity.getString(ResourceIds2.editor_common_rotate), "thumbs/menus/menu_rotate.png", OP_ROTATE));
        }
    }

    /** The part the menu works on: the selected overlay, else the photo. */
    protected OverlayBase getTarget() {
        if (currentOverlay != null) {
            return currentOverlay;
        }
        if (glView != null && !glView.baseOverlays.isEmpty()) {
            return glView.baseOverlays.get(0);
        }
        return null;
    }

    @Override
    public void onMenuClick(int position) {
        // Positions past the list are ignored.
        if (position >= operations.size()) {
            return;
        }
        int id = ((IndexedItem) operations.get(position)).getId();
        // An entry with the effect id opens the grid of editor.effects and needs no target.
        if (id == OP_EFFECT) {
            showOperationGrid(BaseUiHelper.OP_TYPE_EFFECT, editor.effects);
            return;
        }
        OverlayBase target = getTarget();
        // With neither a selected overlay nor a base overlay nothing changes, and the counters
        // stay as they were so reset stays in step.
        if (target == null) {
            return;
        }
        if (id == OP_FLIP_H) {
            target.flipHorizontal();
            flipsH++;
        } else if (id == OP_FLIP_V) {
            target.flipVertical();
            flipsV++;
        } else if (id == OP_ROTATE) {
            target.rotate();
            rotations++;
        }
        // A flip or turn only changes the target's state, so the view must redraw to show it.
        glView.requestRender();
    }

    @Override
    public void onOperationClick(int index) {
        List ops = getCurOps();
        // A missing list or an index past its end leaves the current effect as it was.
        if (ops != null && index < ops.size()) {
            opIndex = index;
            setOpIndex(index);
            currentItem = (EffectItem) ops.get(index);
            updateSelectedOp(false);
            applyEffect();
        }
    }

    public void applyEffect() {
        // Without a view the choice stays in currentItem, and restoreEffects can apply it later.
        if (currentItem != null && glView != null) {
            glView.setOperation(currentItem);
        }
    }

    public void onSurfaceCreated() {
        opIndex = -1;
    }

    public void restoreEffects() {
        if (currentItem != null) {
            applyEffect();
        }
    }

    @Override
    public void reset() {
        // Two flips cancel each other, so only an odd count needs one more flip to return to the
        // start.
        OverlayBase target = getTarget();
        if (target != null) {
            if (flipsH % 2 == 1) {
                target.flipHorizontal();
            }
            if (flipsV % 2 == 1) {
                target.flipVertical();
            }
            // Makes up the rest of a full turn: rotations = 5 gives i = 1, the loop runs for 1, 2
            // and 3, and 5 + 3 = 8 quarter turns end at the start; rotations = 4 gives 0 and no
            // turn.
            for (int i = rotations % 4; i > 0 && i < 4; i++) {
                target.rotate();
            }
        }
        // Counters and the chosen effect are cleared even when there is no target to undo on.
        flipsH = flipsV = rotations = 0;
        currentItem = null;
        if (glView != null) {
            glView.requestRender();
        }
    }
}
