/*
 * Names the alert dialog style resource id for code outside R.
 */
package com.velsavex.corephoto;

public final class StyleIds {
    public static final int AppCompatAlertDialogStyle =
            R.style.AppCompatAlertDialogStyle
    ;
}
