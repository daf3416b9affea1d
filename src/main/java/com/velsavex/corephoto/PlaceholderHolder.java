/*
 * Declares an empty final class that has no members.
 */
package com.velsavex.corephoto;

public final class PlaceholderHolder {
}
