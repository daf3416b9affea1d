package com.velsavex.corephoto.resource.item;

/** A camera setting choice: an int value (self-timer seconds) or a String value (flash mode). */
public interface ResourceItem {

    /**
     * Only the value of the choice's kind means anything; the other is 0 or null.
     */
    int getIntValue();

    String getStringValue();
}
