package com.velsavex.corephoto;

public final class DrawableRes {
    public static final int default_empty_photo =
            R.drawable.default_empty_photo
    ;
}
