/*
 * Builds a TiltShiftBlurFilter program from a diagonal blender and a filter effect. It checks that
 * both shader snippets and the final effect() output line end up in the fragment shader. It then
 * checks that blendAt reports side 0 or side 1 of the diagonal split, and that the split moves
 * with the settable point.
 */
package com.velsavex.corephoto.effect.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsavex.corephoto.blend2.Diagonal1Blender;
import com.velsavex.corephoto.render.item.shader.FilterEffect05;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiltShiftBlurFilterTest {

    @Test
    public void blenderJoinsTheTwoPhotosAndPicksTheTouchedOne() {
        // The empty name and the -1 arguments play no part here; only the program built below and
        // the point setters are tested.
        TiltShiftBlurFilter join = new TiltShiftBlurFilter("", -1, -1, -1);
        Diagonal1Blender blender = new Diagonal1Blender();
        FilterEffect05 effect = new FilterEffect05();
        join.buildProgram(blender, effect);
        String shader = join.getFragmentShader();
        assertTrue(shader.contains(blender.getShaderCode()));
        assertTrue(shader.contains(effect.getShaderCode()));
        assertTrue(shader.contains("gl_FragColor = vec4(effect(texel), 1.0)"));
        // With the default point, the top-left sample (0.1, 0.1) falls on side 0 and the
        // bottom-right sample (0.9, 0.9) on side 1.
        assertEquals(0, join.blendAt(0.1f, 0.1f));
        assertEquals(1, join.blendAt(0.9f, 0.9f));
        join.setPointX(0.8f); // the split moves with the point: (0.5, 0.5) is now on the source side
        join.setPointY(0.8f);
        assertEquals(0, join.blendAt(0.5f, 0.5f));
    }
}
