/*
 * Groups photo entries under a name and id, and orders albums by entry count, largest first.
 */
package com.velsavex.corephoto.view.album.model;

import java.util.ArrayList;
import java.util.List;

public class Album implements Comparable {
	
	public String name;
	public List items;
	
	public int albumId;
	public Album () {
		items = new ArrayList();
		}
	
	public int getItemCount () {
		return items.size();
		}
	
	public int compareByCount (Album anotherAlbum) {
		// Larger albums sort first; for example, this album with 3 entries against one with 5
		// gives 2, so this one sorts after.
		return anotherAlbum.items.size() - items.size();
		}
	
	public PhotoEntry getItem (int index) {
		// Out-of-range indexes return null instead of throwing.
		return ((index>=0) && (index<items.size())) ? (PhotoEntry) items.get(index) : null;
		}
	
	public void addItem (PhotoEntry item) {
		items.add(item);
		}

	@Override
	public int compareTo(Object another) {
		return compareByCount((Album) another);
		}

}
