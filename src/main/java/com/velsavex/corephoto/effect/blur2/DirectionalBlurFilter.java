/*
 * Wraps the image at imagePath as an overlay with the given step, symmetry 1 and orientation -1.
 */
package com.velsavex.corephoto.effect.blur2;

import com.velsavex.corephoto.overlay.EffectOverlay;

public class DirectionalBlurFilter extends EffectOverlay {

    public DirectionalBlurFilter(String imagePath, int step) {
        super(imagePath, 0,  step, 1);
        setOrientation(-1);
    }
}
