/*
 * Gallery screen that adds nothing of its own to GalleryActivity.
 */
package com.velsavex.photolib;

public class HomeGalleryActivity extends GalleryActivity {
}
