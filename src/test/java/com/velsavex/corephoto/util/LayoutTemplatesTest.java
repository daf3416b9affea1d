package com.velsavex.corephoto.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velsavex.corephoto.blend2.EffectGroup;

import org.junit.Test;

import java.util.List;

public class LayoutTemplatesTest {

    // One or two photos take one blender; three and four photos take one blender per pass after the first photo.
    @Test
    public void templatesTakeThePhotoCount() {
        for (int photos = 1; photos <= 4; photos++) {
            List layouts = LayoutTemplates.getLayouts(photos);
            assertTrue(layouts.size() > 2); // the editor opens template 1, or 2 for a single photo
            for (Object layout : layouts) {
                if (photos <= 2) {
                    assertFalse(layout instanceof EffectGroup);
                } else {
                    EffectGroup group = (EffectGroup) layout;
                    // Passes 1 to photos - 2 each need their own blender; with 4 photos, passes 1
                    // and 2 differ from pass 0, and index 3 returns pass 0's blender.
                    for (int pass = 1; pass < photos - 1; pass++) {
                        assertNotSame(group.getEffect(0), group.getEffect(pass));
                    }
                    assertSame(group.getEffect(0), group.getEffect(photos - 1)); // past the last pass
                }
            }
        }
    }
}
