/*
 * Receives the saved PNG's absolute path and its caption text after each save that succeeds.
 */
package com.velsavex.corephoto.fragment;

public interface TextSaveCallback {
    public void onTextSaved(String imagePath, String text);
}
