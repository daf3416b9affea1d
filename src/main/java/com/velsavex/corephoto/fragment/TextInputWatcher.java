/*
 * Copies each non-empty edit into the owner's text preview once the edit is applied.
 */
package com.velsavex.corephoto.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows what is typed in the hidden EditText on the text preview. */
class TextInputWatcher implements TextWatcher {
    final EditorTextFragment owner;

    TextInputWatcher(EditorTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field leaves the last non-empty text on the preview.
        if (s.length() > 0) {
            owner.textView.setText(s.toString());
        }
    }
}
