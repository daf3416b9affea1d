/*
 * Subclasses the library's SquareEditorActivity without changes, so this package has its own
 * editor activity class.
 */
package com.velsavex.squarephoto;

public class SquareEditorActivity extends com.velsavex.photolib.SquareEditorActivity {
}
