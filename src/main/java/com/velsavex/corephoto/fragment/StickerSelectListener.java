/*
 * Receives the asset paths picked when StickerFragment's Done is pressed.
 */
package com.velsavex.corephoto.fragment;

public interface StickerSelectListener {
    void onStickersSelected(String[] stickers);
}
