package com.velsavex.corephoto.editor.part;

/** A part helper whose edits on the photo can be undone at once (toolbar action_reset). */
public interface ResettablePartHelper {
    /**
     * Called for the toolbar reset; it undoes this helper's edits together.
     */
    void reset();
}
