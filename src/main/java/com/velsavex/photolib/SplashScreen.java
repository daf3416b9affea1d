/*
 * Empty subclass that reuses the shared splash screen unchanged under this package.
 */
package com.velsavex.photolib;

import com.velsavex.corephoto.SplashActivity;

public class SplashScreen extends SplashActivity {

}
