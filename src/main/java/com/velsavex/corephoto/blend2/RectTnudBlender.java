/*
 * In fullMode only, emits GLSL that shows the image in 0.4 squares at (0.5,0.25) and (0.5,0.75),
 * through effect if effectEnabled, and blurs outside the band |s-0.5|<=0.2; otherwise it returns
 * an empty string.
 */
package com.velsavex.corephoto.blend2;

public class RectTnudBlender extends BlenderBase {

	public RectTnudBlender() {
		this.blenderName = "BlenderCTNUDRect";
	}

	@Override
	public String getShaderCode() {
		String fragmentShader = "";
		if (fullMode) {
			// 2.5 is 1/0.4, so t 0.05..0.45 maps to X 0..1 and s 0.3..0.7 maps to Y 0..1; the
			// second square mirrors X.
			fragmentShader += "float absT1= abs(textureCoordinate.t-0.25);\n"
					+ "float absT2= abs(textureCoordinate.t-0.75);\n"
					+ "float absS= abs(textureCoordinate.s-0.5);\n"
					+ "if(absS <= 0.2){\n"
					+ "     if(absT1<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX((textureCoordinate.t-0.05)*2.5), getCoordY((textureCoordinate.s-0.3)*2.5))).rgb; \n"
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "     }else if(absT2<=0.2){\n"
					+ "         texel = texture2D(inputImageTexture,vec2(getCoordX(1.0-(textureCoordinate.t-0.55)*2.5), getCoordY((textureCoordinate.s-0.3)*2.5))).rgb; \n"
					+ (effectEnabled ? "texel=effect(texel);" : "")
					+ "     }}else{texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb; texel=blurPixel();}\n";
		}
		return fragmentShader;
	}
}
