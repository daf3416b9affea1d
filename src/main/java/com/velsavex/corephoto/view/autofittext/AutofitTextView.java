package com.velsavex.corephoto.view.autofittext;

import android.content.Context;
import android.util.AttributeSet;

/** The text editor's preview: a TextView whose text size shrinks to fit its width (me.grantland autofittextview). */
public class AutofitTextView extends me.grantland.widget.AutofitTextView {

    public AutofitTextView(Context context) {
        super(context);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the text again after its typeface or style changed. */
    public void a() {
        // Setting the same text again makes the view fit its size anew.
        setText(getText());
    }
}
