/*
 * Border filter that differs from its parent only by a white border color.
 */
package com.velsavex.corephoto.effect.overlay;

import android.graphics.Color;

import com.velsavex.corephoto.gl.filter.BorderFilter;

public class EmptyMaskFilter extends BorderFilter {

    public EmptyMaskFilter(){
        super();
        setBorderColor(Color.WHITE);
    }
}
