/*
 * Renders each shape listed for stages 1 to 9 into a 100x100 alpha-only bitmap and collects the
 * alpha values found. Every value from 1 up to the stage must appear, so each photo's region is
 * drawn and not fully covered by the others. Each shape's level must also equal its stage.
 */
package com.velsavex.corephoto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsavex.corephoto.collage.layout.ShapeRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageShapesTest {

    // The shape collage editor takes stageEffects(photo count); its mask marks region i with alpha i,
    // so each shape needs as many cells as its stage, each one left visible.
    @Test
    public void eachStageShapeShowsOneRegionPerPhoto() {
        for (int stage = 1; stage <= 9; stage++) {
            for (Object item : EffectListBuilder.stageEffects(stage)) {
                ShapeRenderer shape = (ShapeRenderer) item;
                String name = shape.getClass().getSimpleName();
                assertEquals(name, stage, shape.getLevel());
                // The paths are built for the bitmap's own size before drawing.
                shape.buildPaths(100, 100);
                Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ALPHA_8);
                shape.draw(new Canvas(mask));
                Set<Integer> regions = new HashSet<>();
                for (int y = 0; y < 100; y++) {
                    for (int x = 0; x < 100; x++) {
                        // For an ALPHA_8 bitmap, getPixel puts the alpha in the top byte, so an
                        // unsigned shift by 24 gives the region value from 0 to 255.
                        regions.add(mask.getPixel(x, y) >>> 24);
                    }
                }
                // Region 0, the background, is not required, and values above the stage are not
                // rejected.
                for (int i = 1; i <= stage; i++) {
                    assertTrue(name + " region " + i, regions.contains(i));
                }
            }
        }
    }
}
