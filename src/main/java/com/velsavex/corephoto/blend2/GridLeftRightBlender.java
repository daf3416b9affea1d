/*
 * The signs of a cosine along s and of t-ptY, multiplied together, choose source or destination.
 */
package com.velsavex.corephoto.blend2;

public class GridLeftRightBlender extends BlenderBase {

	public GridLeftRightBlender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridLR";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		// blur=0.45 gives about 15 radians per unit of s; |value|<=0.05 returns 2, while the
		// shader splits on the sign alone.
		double value = Math.cos((s-ptX)*150.0*(0.55-blur))*(t-ptY);
		if (value>0.05) {
			return 0;
		}else if(value<-0.05){
			return 1;
		}
		return 2;
	}

	@Override
	public String getShaderCode() {
		return " float v1 =  cos((s-ptX)*150.0*(0.55 - blurV)) ;\n"
				+ "float v2=  t- ptY;\n"
				+ " if(v1*v2 > 0.0){texel=srcTexel;}\n"
				+ " else{texel = desTexel;}\n";
	}
	
}
