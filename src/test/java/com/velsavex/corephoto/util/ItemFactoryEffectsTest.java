/*
 * Checks the effect lists from ItemFactory.createEffects. With (true, false) the list has 66
 * effects with unique names and loadable thumbnails. Shader code must also be unique unless the
 * effect supplies textures, and each effect's code must appear in an OverlayEditorGLSV fragment
 * shader after setOperation. A second test checks the low-performance GPU check on two renderer
 * strings. It also checks that passing true as the second flag drops every heavy effect and
 * shortens the list.
 */
package com.velsavex.corephoto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSVTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ItemFactoryEffectsTest {

    @Test
    public void everyEffectIsDistinctAndReachesTheEditorsShader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.getInstance(activity);
        OverlayEditorGLSV view = new OverlayEditorGLSV(activity, new OverlayEditorGLSVTest.Events());
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        // An empty path is used for the base overlay, since only the shader text is inspected and
        // not the photo.
        view.addBaseOverlays("");
        List effects = ItemFactory.createEffects(true, false);
        assertEquals(66, effects.size());
        Set<String> names = new HashSet<>();
        Set<String> codes = new HashSet<>();
        for (Object item : effects) {
            EffectControl effect = (EffectControl) item;
            assertTrue(effect.getName(), names.add(effect.getName()));
            // Two effects may share shader code only if the repeat supplies textures; a duplicate
            // with null texture paths fails.
            assertTrue(effect.getName(), codes.add(effect.getShaderCode()) || effect.getTexturePaths() != null);
            assertNotNull(effect.getThumbPath(), AppUtils.getInstance().loadAssetBitmap(effect.getThumbPath()));
            view.setOperation(effect);
            // The looper is idled after each setOperation so the shader is rebuilt before it is
            // read, which checks every effect against its own program.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(effect.getName(), view.renderer.getFragmentShader().contains(effect.getShaderCode()));
        }
    }

    @Test
    public void weakGpuLosesTheHeavyEffects() {
        // The first renderer string must count as low performance and the second must not.
        assertTrue(GpuUtils.isLowPerformance2("Mali-400 MP"));
        assertFalse(GpuUtils.isLowPerformance2("Adreno (TM) 640"));
        List effects = ItemFactory.createEffects(false, true);
        for (Object item : effects) {
            assertFalse(((EffectControl) item).isHeavy());
        }
        // The check is strictly smaller, so the full list must hold at least one heavy effect for
        // the filter to remove.
        assertTrue(effects.size() < ItemFactory.createEffects(false, false).size());
    }
}
