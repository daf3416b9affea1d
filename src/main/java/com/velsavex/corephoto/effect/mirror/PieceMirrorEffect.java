/*
 * Mirror effect that lays the textures/mirrors/piece.png image over the mirrored result, with the
 * rest of shader assembly done by MirrorBase.
 */
package com.velsavex.corephoto.effect.mirror;

import com.velsavex.corephoto.mirror.MirrorBase;

public class PieceMirrorEffect extends MirrorBase {

	public PieceMirrorEffect() {
		super(1, 1);
		thumbName="PieceMirror";
	}
	
	@Override
	public String getShaderCode() {
		// Mixing by the overlay's alpha keeps the processed texel where alpha is 0 and shows the
		// overlay colour where alpha is 1.
		shaderBody = "float s=textureCoordinate.s;\n"
				+ "float t=textureCoordinate.t;\n"
				+ "vec4 overlayText=texture2D(inputImageTexture7, textureCoordinate);\n"
				+ "{MIRROR_PLACER}"
				+ "texel=effect(texel);\n"
				+ "texel=mix(texel, overlayText.rgb, overlayText.a);\n";
		return super.getShaderCode();
	}

	@Override
	public String[] getTexturePaths() {
		return new String[] { "textures/mirrors/piece.png" };
	}
}
