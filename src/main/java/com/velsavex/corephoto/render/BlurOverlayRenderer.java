/*
 * Collage view whose base overlays are edge-fading blur filters that share one blur distance.
 * Adding images builds one filter per path with the current distance. Changing the distance pushes
 * it to every existing filter, and filters added later pick it up from the stored field.
 */
package com.velsavex.corephoto.render;

import android.content.Context;

import com.velsavex.corephoto.effect.blur.EdgeFadeBlurFilter;
import com.velsavex.corephoto.render.listener.EditorEventListener;

public class BlurOverlayRenderer extends CollageGLView {

    private float blurDis = 0.05f;

    public BlurOverlayRenderer(Context context, EditorEventListener callback) {
        super(context, callback);
    }

    @Override
    public void addBaseOverlays(String... filePaths) {
        if (filePaths != null) {
            int addCount = filePaths.length;
            // Total overlay count after this batch. For example, two existing overlays plus three
            // new paths give 5 for each new filter.
            int overlayCount = baseOverlays.size() + addCount;
            for (String path : filePaths) {
                final EdgeFadeBlurFilter filter = new EdgeFadeBlurFilter(getContext(), path, 0);
                filter.setOverlayId(overlayIdCounter++);
                filter.setOverlayCount(overlayCount);
                filter.setBlurDistance(blurDis);
                baseOverlays.add(filter);
                // Only a single-image add into a non-empty collage selects the new filter and
                // notifies the callback, so the very first image is not selected this way.
                if (filePaths.length == 1) {
                    if (baseOverlays.size() > 1) {
                        selectedOverlay = filter;
                        callback.onOverlaySelect(filter);
                        callback.onOverlayMove(filter);
                    }
                }
            }
        }
    }


    public float getBlurDis() {
        return blurDis;
    }


    public void setBlurDis(float blurDis) {
        this.blurDis = blurDis;
        if (baseOverlays != null) {
            // The cast needs every base overlay to be an EdgeFadeBlurFilter, which is the type
            // addBaseOverlays creates.
            for (int i = 0; i < baseOverlays.size(); i++) {
                ((EdgeFadeBlurFilter) baseOverlays.get(i)).setBlurDistance(blurDis);
            }
        }
    }
}
