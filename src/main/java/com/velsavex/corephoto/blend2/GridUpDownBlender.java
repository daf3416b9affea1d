/*
 * The signs of a cosine along t and of s-ptX, multiplied together, choose source or destination.
 */
package com.velsavex.corephoto.blend2;

public class GridUpDownBlender extends BlenderBase {

	public GridUpDownBlender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridUD";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		// blur=0.45 gives about 15 radians per unit of t; |value|<=0.05 returns 2, while the
		// shader splits on the sign alone.
		double value = Math.cos((t-ptY)*150.0*(0.55-blur))*(s-ptX);
		if (value>0.05) {
			return 0;
		}else if(value<-0.05){
			return 1;
		}
		return 2;
	}

	@Override
	public String getShaderCode() {
		return " float v1 = cos((t-ptY)*150.0*(0.55 - blurV)) ;\n"
				+ "float v2=  s- ptX;\n"
				+ " if(v1*v2 > 0.0){texel=srcTexel;}\n"
				+ " else{texel = desTexel;}\n";
	}
	
}
