/*
 * Names five menu resources with fixed integer identifiers that code uses to look them up.
 */
package com.velsavex.photolib;

public final class R$menu {
    /**
     * Identifiers increase by one in declaration order.
     */
    public static final int activity_gallery = 2131623936;
    public static final int activity_gift = 2131623937;
    public static final int activity_home_drawer = 2131623938;
    public static final int activity_photo = 2131623939;
    public static final int activity_photo_preview = 2131623940;
}
