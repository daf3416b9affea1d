package com.velsavex.photolib;

import com.velsavex.corephoto.GalleryActivity2;

public class HomeGalleryActivity extends GalleryActivity2 {
}
