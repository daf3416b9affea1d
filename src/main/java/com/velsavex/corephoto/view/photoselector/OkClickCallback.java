/*
 * Callback the host activity implements to be told that the user has confirmed the selection.
 */
package com.velsavex.corephoto.view.photoselector;

public interface OkClickCallback {
    void onOkClick();
}
