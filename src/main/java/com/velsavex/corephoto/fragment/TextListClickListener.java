/*
 * Handles taps in the sample-text list. Most entries put their text into the caption, but the last
 * one switches to keyboard input.
 */
package com.velsavex.corephoto.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.velsavex.corephoto.ResourceIds;

class TextListClickListener implements AdapterView.OnItemClickListener {

    final EditorTextFragment owner;

    TextListClickListener(EditorTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 is the "Keyboard" sample; it selects the input control, which focuses the
        // hidden field and shows the keyboard.
        if (position == 4) {
            owner.selectedControl = ResourceIds.fg_editor_text_control_text_input;
            owner.updateControlView();
        } else {
            // The chosen sample replaces the caption directly; sampleText in the fragment is not
            // updated.
            String sampleText = owner.sampleTexts[position];
            owner.textView.setText(sampleText);
        }
    }

}
