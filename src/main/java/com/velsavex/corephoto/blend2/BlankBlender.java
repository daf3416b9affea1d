/*
 * Minimal blender template with a fixed name and an empty shader snippet.
 */
package com.velsavex.corephoto.blend2;

/**
 * 一个空的示范例子
 *
 */
public class BlankBlender extends BlenderBase {

	public BlankBlender() {
		this.blenderName = "B1";
	}

	@Override
	public String getShaderCode() {
		return "";
	}
}
