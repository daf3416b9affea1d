/*
 * Caches a photo row's image view so that a recycled row skips findViewById.
 */
package com.velsavex.corephoto.view.gallery;

import android.widget.ImageView;

class PhotoViewHolder {
    ImageView imageView;
}
