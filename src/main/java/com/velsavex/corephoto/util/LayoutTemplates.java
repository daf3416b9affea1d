/*
 * Builds a new list of blender items for the editor's template picker on each call, chosen by
 * photo count. Three photos get five EffectGroups of two blenders each, and four photos get four
 * groups of three. Any other count gets a flat list of 24 single blenders. Only the groups get a
 * name here; the single blenders are added as they are constructed.
 */
package com.velsavex.corephoto.util;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend2.Curve1Blender;
import com.velsavex.corephoto.blend2.Curve2Blender;
import com.velsavex.corephoto.blend2.Diagonal1Blender;
import com.velsavex.corephoto.blend2.Diagonal2Blender;
import com.velsavex.corephoto.blend2.EffectGroup;
import com.velsavex.corephoto.blend2.Flower1Blender;
import com.velsavex.corephoto.blend2.Flower2Blender;
import com.velsavex.corephoto.blend2.GridBlend;
import com.velsavex.corephoto.blend2.GridCircleBlender;
import com.velsavex.corephoto.blend2.GridCurve1Blender;
import com.velsavex.corephoto.blend2.GridCurve2Blender;
import com.velsavex.corephoto.blend2.GridHorizontalBlender;
import com.velsavex.corephoto.blend2.GridLeftRightBlender;
import com.velsavex.corephoto.blend2.GridSkew1Blender;
import com.velsavex.corephoto.blend2.GridSkew2Blender;
import com.velsavex.corephoto.blend2.GridSquareBlender;
import com.velsavex.corephoto.blend2.GridUpDownBlender;
import com.velsavex.corephoto.blend2.HypotenuseBlend;
import com.velsavex.corephoto.blend2.HypotenuseH2Blender;
import com.velsavex.corephoto.blend2.HypotenuseV1Blender;
import com.velsavex.corephoto.blend2.HypotenuseV2Blender;
import com.velsavex.corephoto.blend2.MergeBlender;
import com.velsavex.corephoto.blend2.RP2Blender;
import com.velsavex.corephoto.blend2.Split1Blender;
import com.velsavex.corephoto.blend2.Split2Blender;
import com.velsavex.corephoto.blend2.SplitBlender3;
import com.velsavex.corephoto.blend2.SplitBlender4;

import java.util.ArrayList;
import java.util.List;

/**
 * Templates of the blender editor by photo count. One or two photos take a blender between two layers;
 * three or four photos take a group of two or three blenders, each blending the result so far with the next photo
 * (ThreePassRenderer / FourPassRenderer).
 */
public class LayoutTemplates {

    /**
     * The raw List holds EffectItem elements, so callers cast each one. Every call makes new
     * instances, so no blender object is shared between two lists.
     */
    public static List getLayouts(int photoCount) {
        List<EffectItem> list = new ArrayList<>();
        // Each group has one blender per photo after the first, two for three photos, added in the
        // order the passes use them.
        if (photoCount == 3) {
            // The same blender class can appear in several groups, Split1Blender here and again
            // for four photos, and each appearance is its own new instance.
            list.add(group("BlenderSplit3", new Split1Blender(), new SplitBlender3()));
            list.add(group("BlenderDiagonal1", new Diagonal1Blender(), new Diagonal2Blender()));
            list.add(group("BlenderHypotenuseV1", new HypotenuseV1Blender(), new HypotenuseV2Blender()));
            list.add(group("BlenderCurve1", new Curve1Blender(), new Curve2Blender()));
            list.add(group("BlenderGridLR", new GridLeftRightBlender(), new GridUpDownBlender()));
        } else if (photoCount == 4) {
            list.add(group("BlenderSplit4", new Split1Blender(), new Split2Blender(), new SplitBlender4()));
            list.add(group("BlenderHypotenuseH2", new HypotenuseBlend(), new HypotenuseH2Blender(), new HypotenuseV1Blender()));
            list.add(group("BlenderDiagonal2", new Diagonal1Blender(), new Diagonal2Blender(), new RP2Blender()));
            list.add(group("BlenderFlower1", new Flower1Blender(), new Flower2Blender(), new GridCircleBlender()));
        } else {
            list.add(new Split1Blender());
            list.add(new Split2Blender());
            list.add(new MergeBlender());
            list.add(new Diagonal1Blender());
            list.add(new Diagonal2Blender());
            list.add(new HypotenuseBlend());
            list.add(new HypotenuseH2Blender());
            list.add(new HypotenuseV1Blender());
            list.add(new HypotenuseV2Blender());
            list.add(new Curve1Blender());
            list.add(new Curve2Blender());
            list.add(new Flower1Blender());
            list.add(new Flower2Blender());
            list.add(new RP2Blender());
            list.add(new GridBlend());
            list.add(new GridHorizontalBlender());
            list.add(new GridLeftRightBlender());
            list.add(new GridUpDownBlender());
            list.add(new GridSquareBlender());
            list.add(new GridCircleBlender());
            list.add(new GridCurve1Blender());
            list.add(new GridCurve2Blender());
            list.add(new GridSkew1Blender());
            list.add(new GridSkew2Blender());
        }
        return list;
    }

    /**
     * Adds the blenders in argument order, which is the order the group will hold them.
     */
    private static EffectGroup group(String name, EffectItem... blenders) {
        EffectGroup group = new EffectGroup();
        group.setName(name);
        for (EffectItem blender : blenders) {
            group.addEffect(blender);
        }
        return group;
    }
}
