package com.velsavex.corephoto;

public final class AnimationRes {
    public static final int record_focus =
            R.anim.record_focus
    ;
}
