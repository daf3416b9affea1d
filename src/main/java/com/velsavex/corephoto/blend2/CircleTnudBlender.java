/*
 * In fullMode only, emits GLSL that shows the image inside circles of radius 0.225 at (0.5,0.25)
 * and (0.5,0.75), through effect if effectEnabled, and a blurred copy elsewhere; otherwise it
 * returns an empty string.
 */
package com.velsavex.corephoto.blend2;

public class CircleTnudBlender extends BlenderBase {

	public CircleTnudBlender() {
		this.blenderName = "BlenderCTNUDCircle";
	}

	@Override
	public String getShaderCode() {
		String fragmentShader = "";
		if (fullMode) {
			// The first circle's box, t 0.025..0.475 and s 0.275..0.725, maps to 0..1 through
			// 2.222, about 1/0.45; the second starts t at 0.525 and mirrors Y.
			fragmentShader += "float radius1= length(textureCoordinate - vec2(0.5,0.25));\n"
					+ "float radius2= length(textureCoordinate - vec2(0.5,0.75));\n"
					+ "if(radius1<=0.225){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.025)*2.222), getCoordY((textureCoordinate.s-0.275)*2.222))).rgb; "
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "}else if(radius2<=0.225){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.525)*2.222), getCoordY(1.0-(textureCoordinate.s-0.275)*2.222))).rgb; "
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "}else{texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb; texel=blurPixel();}";
		}

		return fragmentShader;
	}
}
