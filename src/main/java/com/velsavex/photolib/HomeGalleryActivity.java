package com.velsavex.photolib;

import com.velsavex.corephoto.s;

public class HomeGalleryActivity extends s{
}
