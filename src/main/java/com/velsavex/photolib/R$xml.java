/*
 * Holds the integer identifier of the one XML preferences resource.
 */
package com.velsavex.photolib;

public final class R$xml {
    public static final int preferences = 2131034112;
}
