/*
 * In fullMode only, emits GLSL that shows the image in 0.4 squares at (0.25,0.5) and (0.75,0.5),
 * through effect if effectEnabled, and blurs outside the band |t-0.5|<=0.2; otherwise it returns
 * an empty string.
 */
package com.velsavex.corephoto.blend2;

public class RectTnlrBlender extends BlenderBase {

	public RectTnlrBlender() {
		this.blenderName = "BlenderCTNLRRect";
	}

	@Override
	public String getShaderCode() {
		String fragmentShader = "";
		if (fullMode) {
			// 2.5 is 1/0.4, so t 0.3..0.7 maps to X 0..1 and s 0.05..0.45 maps to Y 0..1; the
			// right square mirrors Y.
			fragmentShader += "float absS1= abs(textureCoordinate.s-0.25);\n"
					+ "float absS2= abs(textureCoordinate.s-0.75);\n"
					+ "float absT= abs(textureCoordinate.t-0.5);\n"
					+ "if(absT <= 0.2){\n"
					+ "     if(absS1<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.3)*2.5), getCoordY((textureCoordinate.s-0.05)*2.5))).rgb; \n"
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "     } else if(absS2<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.3)*2.5), getCoordY(1.0-(textureCoordinate.s-0.55)*2.5))).rgb; \n"
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "     } }else{texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb; texel=blurPixel();}\n";
		}
		return fragmentShader;
	}
}
