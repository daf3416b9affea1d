package com.velsavex.corephoto.collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageShapesTest {

    // The collage mask marks region i with alpha i: each Stage shape needs as many visible regions as its stage.
    @Test
    public void stageShapesShowOneRegionPerPhoto() throws Exception {
        check(1, 0, 0);
        check(3, 23, 27);
        check(4, 8, 28);
    }

    private void check(int stage, int first, int last) throws Exception {
        for (int k = first; k <= last; k++) {
            String name = "com.velsavex.corephoto.collage.blend.layout.shape.Stage" + stage + "Shape" + k;
            AbstractShape shape = (AbstractShape) Class.forName(name).newInstance();
            shape.buildPaths(100, 100);
            assertEquals(name, stage, shape.paths.length);
            Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ALPHA_8);
            shape.draw(new Canvas(mask));
            Set<Integer> regions = new HashSet<>();
            for (int y = 0; y < 100; y++) {
                for (int x = 0; x < 100; x++) {
                    regions.add(mask.getPixel(x, y) >>> 24);
                }
            }
            for (int i = 1; i <= stage; i++) {
                assertTrue(name + " region " + i, regions.contains(i));
            }
        }
    }
}
