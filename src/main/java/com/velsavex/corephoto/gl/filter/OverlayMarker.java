package com.velsavex.corephoto.gl.filter;

//Marker interface for overlay filters.
public interface OverlayMarker {

}
