/*
 * Turns the two shadow seek bars into the x and y shadow offsets. Both bars share one listener and
 * are told apart by view id, and the shadow is redrawn on every change with the owner's radius and
 * color.
 */
package com.velsavex.corephoto.fragment;

import android.widget.SeekBar;

import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.log.Logger;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final EditorTextFragment owner;

    ShadowSeekListener(EditorTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        Logger.logInfo("FragmentEditorText", "shadow onProgressChanged:" + progress);
        if (id == ResourceIds.shadow_x_sb) {
            // Progress 50 means no offset, 0 means -max and 100 means +max. For example, progress
            // 75 with max 30 gives 15.
            owner.shadowDx = (int) ((progress - 50) * 1.0f / 50.0f * owner.maxShadowOffset);
        } else if (id == ResourceIds.shadow_y_sb) {
            owner.shadowDy = (int) ((progress - 50) * 1.0f / 50.0f * owner.maxShadowOffset);
        }
        // Clearing the mask filter and shader makes the shadow replace any gradient or emboss
        // effect.
        owner.textView.getPaint().setMaskFilter(null);
        owner.textView.getPaint().setShader(null);
        owner.textView.setShadowLayer(owner.shadowRadius, owner.shadowDx, owner.shadowDy, owner.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
