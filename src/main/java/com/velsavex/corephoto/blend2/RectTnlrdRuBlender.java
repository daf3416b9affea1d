/*
 * In fullMode only, emits GLSL that draws the plain image and then overwrites 0.4 squares at
 * (0.75,0.25) and (0.25,0.75) with rescaled copies, through effect if effectEnabled; otherwise it
 * returns an empty string.
 */
package com.velsavex.corephoto.blend2;

public class RectTnlrdRuBlender extends BlenderBase {

	public RectTnlrdRuBlender() {
		this.blenderName = "BlenderCTNLdRuRect";
	}

	@Override
	public String getShaderCode() {
		String fragmentShader = "";

		if (fullMode) {
			// The plain sample comes first so that areas outside both squares keep it, with no
			// blur applied; 2.5, which is 1/0.4, maps each square to 0..1.
			fragmentShader += "float absS1= abs(textureCoordinate.s-0.75);\n"
					+ "float absT1= abs(textureCoordinate.t-0.25);\n"
					+ "float absS2= abs(textureCoordinate.s-0.25);\n"
					+ "float absT2= abs(textureCoordinate.t-0.75);\n"
					+ "texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
					+ "if(absS1<=0.2 && absT1<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.05)*2.5), getCoordY((textureCoordinate.s-0.55)*2.5))).rgb; "
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "}else if(absS2<=0.2 && absT2<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.55)*2.5), getCoordY(1.0-(textureCoordinate.s-0.05)*2.5))).rgb; "
					+ (effectEnabled ? "texel=effect(texel);" : "") + "}\n";

		}
		return fragmentShader;
	}
}
