/*
 * Builds a view for a given view type and horizontal scale.
 */
package com.velsavex.corephoto.camera.ui.factory;

import android.view.View;

public interface ViewFactory {
    View createView(int viewType, float scaleX);
}
