package com.velsavex.photolib;

/**
 * Displays an about page.
 */
public class AboutActivity extends com.velsavex.corephoto.AboutActivity{


}
