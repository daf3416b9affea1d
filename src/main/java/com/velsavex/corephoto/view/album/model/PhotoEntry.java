/*
 * Plain record of one image; AlbumAdapter reads imageId, orientation and count from it.
 */
package com.velsavex.corephoto.view.album.model;

public class PhotoEntry {
    public int index;
    public long dateAdded;
	public String title;
	public long imageId;
	public int orientation;
	public int count;
	public int albumId;
	public String filePath;
}
