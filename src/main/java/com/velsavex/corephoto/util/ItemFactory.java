/*
 * Builds fresh lists of item objects: numbered PipEffectImpl entries, asset-backed patterns and
 * frames, self-timer entries, numbered shape sequences, filter and curve effects, and ratio
 * entries. Each factory returns a new raw List and shares no state with the others except the
 * constant PATTERN_DIRS. fitViewToRatio is separate: it resizes a GL view so that it fits its
 * parent's bounds at a given width-to-height ratio.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.base.BaseEditorAndCameraActivity;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.blend.background.AssetBackground;
import com.velsavex.corephoto.frame.item.FrameItem;
import com.velsavex.corephoto.effect.pip.PipEffectImpl;
import com.velsavex.corephoto.effect.resolution.ResolutionEffectImpl;
import com.velsavex.corephoto.resource.item.ResourceBitmapItem;
import com.velsavex.corephoto.effect.shader.CurveOverlayEffect;
import com.velsavex.corephoto.effect.shader.EarlyBirdEffect;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.render.item.shader.FilterEffect01;
import com.velsavex.corephoto.render.item.shader.FilterEffect03;
import com.velsavex.corephoto.render.item.shader.FilterEffect04;
import com.velsavex.corephoto.render.item.shader.FilterEffect05;
import com.velsavex.corephoto.render.item.shader.FilterEffect06;
import com.velsavex.corephoto.render.item.shader.FilterEffect07;
import com.velsavex.corephoto.render.item.shader.FilterEffect08;
import com.velsavex.corephoto.render.item.shader.FilterEffect09;
import com.velsavex.corephoto.render.item.shader.FilterEffect10;
import com.velsavex.corephoto.render.item.shader.FilterEffect11;
import com.velsavex.corephoto.render.item.shader.FilterEffect12;
import com.velsavex.corephoto.render.item.shader.FilterEffect13;
import com.velsavex.corephoto.render.item.shader.FilterEffect14;
import com.velsavex.corephoto.render.item.shader.FilterEffect15;
import com.velsavex.corephoto.render.item.shader.FilterEffect16;
import com.velsavex.corephoto.render.item.shader.FilterEffect17;
import com.velsavex.corephoto.render.item.shader.FilterEffect18;
import com.velsavex.corephoto.render.item.shader.FilterEffect19;
import com.velsavex.corephoto.render.item.shader.FilterEffect20;
import com.velsavex.corephoto.render.item.shader.FilterEffect21;
import com.velsavex.corephoto.render.item.shader.FilterEffect22;
import com.velsavex.corephoto.render.item.shader.FilterEffect23;
import com.velsavex.corephoto.render.item.shader.FilterEffect24;
import com.velsavex.corephoto.render.item.shader.FilterEffect25;
import com.velsavex.corephoto.render.item.shader.FilterEffect26;
import com.velsavex.corephoto.render.item.shader.FilterEffect27;
import com.velsavex.corephoto.render.item.shader.FilterEffect28;
import com.velsavex.corephoto.render.item.shader.FilterEffect30;
import com.velsavex.corephoto.render.item.shader.FilterEffect31;
import com.velsavex.corephoto.render.item.shader.FilterEffect32;
import com.velsavex.corephoto.render.item.shader.FilterEffect33;
import com.velsavex.corephoto.render.item.shader.FilterEffect34;
import com.velsavex.corephoto.render.item.shader.FilterEffect35;
import com.velsavex.corephoto.effect.shader.IdentityEffect;
import com.velsavex.corephoto.effect.shader.PixarEffect;
import com.velsavex.corephoto.effect.shape.ShapeEffectImpl;
import com.velsavex.corephoto.camera.gl.BaseGLView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemFactory {

    /**
     * Only the entries at indices 1 to 5, "b" through "f", are read by loadPatterns.
     */
    private static final String[] PATTERN_DIRS = "a,b,c,d,e,f,g,h,i,j,k,l,m,n".split(",");

    /**
     * The ranges below add 16, 16, 11, 15, 7 and 13 items, 78 in total, in this group order.
     */
    public static List createSizes() {

        List<PipEffectImpl> sizes = new ArrayList<PipEffectImpl>();
        for (int i = 601; i <= 616; i++) {
            sizes.add(new PipEffectImpl(i));
        }

        for (int i = 101; i <= 116; i++) {
            sizes.add(new PipEffectImpl(i));
        }


        for (int i = 301; i <= 312; i++) {

            // Number 308 is the one value in its range that is left out, which is why that range
            // yields 11 items rather than 12.
            if (i != 308) {
                sizes.add(new PipEffectImpl(i));
            }
        }

        for (int i = 201; i <= 215; i++) {
            sizes.add(new PipEffectImpl(i));
        }

        for (int i = 401; i <= 407; i++) {
            sizes.add(new PipEffectImpl(i));
        }


        for (int i = 501; i <= 513; i++) {
            sizes.add(new PipEffectImpl(i));
        }

        return sizes;
    }

    public static List loadPatterns(Context ctx) {

        List<AssetBackground> patterns = new ArrayList<AssetBackground>();

        // The loop starts at 1, so PATTERN_DIRS[0] is never listed.
        for (int i = 1; i <= 5; i++) {
            try {
                String[] names = ctx.getAssets().list("thumbs/patterns/" + PATTERN_DIRS[i]);
                for (String name : names) {
                    patterns.add(new AssetBackground("thumbs/patterns/" + PATTERN_DIRS[i] + "/" + name));
                }
                // The size check runs only after a whole directory has been added, so the list can
                // grow past 60. For example, 55 patterns plus a directory of 10 gives 65, and then
                // the loop stops.
                if (patterns.size() > 60) break;

            }catch (Exception e) {
                e.printStackTrace();
                // The first failing directory ends the scan, and the patterns already collected
                // are still returned.
                break;
            }
        }

        return patterns;
    }

    public static List loadFrames(AssetManager assets) {

        int size = 0;
        try {
            String[] files = assets.list("textures/frames");
            // If listing fails, size stays 0 and the method returns an empty list.
            size = files.length;
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<FrameItem> frames = new ArrayList<FrameItem>();
        for (int i = 0; i < size; i++) {
            // Frames are named by position, "0" up to count minus 1, not by the file names that
            // were listed.
            frames.add(new FrameItem("" + i));
        }

        return frames;
    }

    public static List createSelfTimers(Resources res) {

        List<ResourceBitmapItem> selfTimers = new ArrayList<ResourceBitmapItem>();
        // Each drawable is paired with the values 0, 3, 6 and 10 in turn.
        selfTimers.add(new ResourceBitmapItem(DrawableRes.self_timer_off_d, 0, res));
        selfTimers.add(new ResourceBitmapItem(DrawableRes.self_timer_on3_d, 3, res));
        selfTimers.add(new ResourceBitmapItem(DrawableRes.self_timer_on6_d, 6, res));
        selfTimers.add(new ResourceBitmapItem(DrawableRes.self_timer_on10_d, 10, res));


        return selfTimers;
    }

    public static List createSequence(String prefix, int size, int fps, boolean smile) {
        List<ShapeEffectImpl> sequence = new ArrayList<ShapeEffectImpl>();
        // Items are numbered from 1 to size, so a size of 0 or less gives an empty list.
        for (int i = 1; i <= size; i++) {
            sequence.add(new ShapeEffectImpl(prefix, i, fps, smile));
        }

        return sequence;
    }

    /**
     * The list is built in three stages. First come 36 shader effects, which receive their
     * positions as indices. Then the heavy ones are removed when hideIfExist is true. Last, 30
     * curve overlays are appended. Every element must implement EffectControl, or the casts below
     * throw.
     */
    public static List createEffects(boolean showPreview, boolean hideIfExist) {
        List effects = new ArrayList();
        // IdentityEffect sits at position 0, and both index loops start at 1, so it never gets an
        // index or a preview flag.
        effects.add(new IdentityEffect());
        effects.add(new FilterEffect01());
        effects.add(new EarlyBirdEffect());
        effects.add(new FilterEffect03());
        effects.add(new FilterEffect04());
        effects.add(new FilterEffect05());
        effects.add(new FilterEffect06());
        effects.add(new FilterEffect07());
        effects.add(new FilterEffect08());
        effects.add(new FilterEffect09());

        effects.add(new FilterEffect10());
        effects.add(new FilterEffect11());
        effects.add(new FilterEffect12());
        effects.add(new FilterEffect13());
        effects.add(new FilterEffect14());
        effects.add(new FilterEffect15());
        effects.add(new FilterEffect16());
        effects.add(new FilterEffect17());
        effects.add(new FilterEffect18());
        effects.add(new FilterEffect19());
        effects.add(new FilterEffect20());

        effects.add(new FilterEffect21());
        effects.add(new FilterEffect22());
        effects.add(new FilterEffect23());
        effects.add(new FilterEffect24());
        effects.add(new FilterEffect25());
        effects.add(new FilterEffect26());


        effects.add(new FilterEffect27());
        effects.add(new FilterEffect28());
        effects.add(new PixarEffect());
        effects.add(new FilterEffect30());
        effects.add(new FilterEffect31());
        effects.add(new FilterEffect32());
        effects.add(new FilterEffect33());
        effects.add(new FilterEffect34());
        // At this point there are 36 effects, at positions 0 to 35.
        effects.add(new FilterEffect35());


        // each effect gets its list position before any are removed
        for (int i = 1; i < effects.size(); i++) {
            ((EffectControl) effects.get(i)).setIndex(i);
        }


        // Because indices were assigned first, removing heavy effects leaves gaps. If position 5
        // is removed, the next effect still carries index 6.
        if (hideIfExist) {
            Iterator iterator = effects.iterator();
            Object item;
            EffectControl effectControl;
            while (iterator.hasNext()) {
                item = iterator.next();
                effectControl = (EffectControl) item;
                // IdentityEffect is checked as well, since this iterator starts at position 0.
                if (effectControl.isHeavy()) {
                    iterator.remove();
                }

            }
        }

        // This appends overlays 100 to 129, 30 in all, after the index assignment, so they never
        // receive an index. They are also never filtered as heavy.
        for (int i = 100; i < 130; i++) {
            effects.add(new CurveOverlayEffect(i));
        }

        // This loop runs over the whole list after filtering, including the curve overlays, and
        // skips only position 0.
        for (int i = 1; i < effects.size(); i++) {
            ((EffectControl) effects.get(i)).setEnabled(showPreview);
        }
        return effects;
    }


    public static void fitViewToRatio(BaseEditorAndCameraActivity ctx, BaseGLView com, float ratio) {


        ViewGroup viewGroup = (ViewGroup) ctx.findViewById(ResourceIds.preview_rl);

        // Without the parent layout there is nothing to measure, so the view is left unchanged.
        if (viewGroup == null) return;

        float w = viewGroup.getWidth();
        float h = viewGroup.getHeight();


        float nW = 0, nH = 0;

        // A ratio of 0 fills the parent exactly.
        if (ratio == 0) {
            nW = w;
            nH = h;

        } else if (w / h > ratio) {
            nW = h * ratio;
            nH = h;


        } else {
            // Otherwise width limits the size. For a 1080x1920 parent and ratio 0.75: 0.5625 ≤
            // 0.75, so nW = 1080 and nH = 1440.
            nW = w;
            nH = w / ratio;

        }
        // The cast requires the GL view to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) com.getLayoutParams();

        // Returning when the size is unchanged avoids a relayout pass on every call.
        if (layoutParams.height == nH && layoutParams.width == nW) {
            return;
        }
        // The float results are truncated to whole pixels.
        layoutParams.height = (int) nH;
        layoutParams.width = (int) nW;
        com.setLayoutParams(layoutParams);
        Logger.logInfo("HelperUtils", "nW:" + nW + " nH:" + nH);
        viewGroup.requestLayout();
    }

    /**
     * The first five values are 1 or greater and the last four are below 1. Each is a width
     * divided by a height and is paired with a file name.
     */
    public static List createRatios() {
        List<ResolutionEffectImpl> items = new ArrayList<ResolutionEffectImpl>();
        items.add(new ResolutionEffectImpl("11.jpg", 1));
        items.add(new ResolutionEffectImpl("43.jpg", 4f / 3f));
        items.add(new ResolutionEffectImpl("32.jpg", 3f / 2f));
        items.add(new ResolutionEffectImpl("53.jpg", 5f / 3f));
        items.add(new ResolutionEffectImpl("21.jpg", 2));

        items.add(new ResolutionEffectImpl("34.jpg", 3f / 4f));
        items.add(new ResolutionEffectImpl("23.jpg", 2f / 3f));
        items.add(new ResolutionEffectImpl("35.jpg", 3f / 5f));
        items.add(new ResolutionEffectImpl("12.jpg", 1f / 2f));

        return items;
    }
}
