/*
 * Left of s=0.4 it samples 0.2 further right; right of s=0.6 it samples 0.2 further left, flipped
 * vertically, through effect if effectEnabled; between the two it cross-fades.
 */
package com.velsavex.corephoto.blend2;

public class UlDrBlender extends BlenderBase {

	public UlDrBlender() {
		this.blenderName = "BlenderUlDr";
	}

	@Override
	public String getShaderCode() {
		// param=(s-0.4)/0.2, so s=0.5 mixes the two samples half and half.
		return "float s=coordX;\n"
				+ "float t=coordY;\n"
				+ "if(s<0.4){texel = texture2D(inputImageTexture, vec2(s+0.2,t)).rgb;}\n"
				+ "else if(s>0.6){texel = texture2D(inputImageTexture, vec2(s-0.2,1.0-t)).rgb;"
				+  (effectEnabled? " texel=effect(texel);" : "" ) + " }\n"
				+ "else{vec3 t1=texture2D(inputImageTexture, vec2(s+0.2,t)).rgb; "
				+ "vec3 t2=texture2D(inputImageTexture, vec2(s-0.2,1.0-t)).rgb;"
				+ (effectEnabled ? "t2=effect(t2);": "")
				+ "float param= (s-0.4)/0.2; texel= mix(t1,t2,param); }\n";

	}
}
