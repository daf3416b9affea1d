/*
 * Sets up two regions: after the base setup, paths is replaced by two shapes, each built by
 * polygonPath from fixed values.
 */
package com.velsavex.corephoto.collage.layout;

import android.graphics.Path;

public class ArcPreset extends AbstractShape {
   @Override
    public void buildPaths(int width, int height){
       super.buildPaths(width, height);
       paths = new Path[2];
       paths[0] = polygonPath(0.25f,0.7f, 0.25f,0.18f,5);
       paths[1] = polygonPath(0.66f,0.33f, 0.33f,0.22f,5);
   }

}
