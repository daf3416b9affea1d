/*
 * Holds this app's C2D_MESSAGE permission name as a string constant.
 */
package com.velsavex.squarephoto;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velsavex.squarephoto.permission.C2D_MESSAGE";
    }
}
