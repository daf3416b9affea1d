/*
 * Concentric rings around the touch point alternate source (even ring index) and destination (odd
 * ring index); a larger blur makes the rings wider.
 */
package com.velsavex.corephoto.blend2;

public class GridCircleBlender extends BlenderBase {

	public GridCircleBlender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridCircle";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		double r = Math.sqrt((s - ptX) * (s - ptX) + (t - ptY) * (t - ptY));
		// blur=0.45 gives about 9.5 rings per unit, so r=0.1 falls in ring 0 (source) and r=0.15
		// in ring 1 (destination).
		double step = Math.floor(r*(90*(0.5-blur)+5.0)); 
		if (step %2==0) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return "float r= sqrt((s-ptX)*(s-ptX) + (t-ptY)*(t-ptY));\n"
				+ "float step= floor(r*(90.0*(0.5-blurV)+5.0));\n"
				+ "if(mod(step, 2.0)==0.0){"
				+ "   texel=srcTexel;\n" + "}else{"
				+ "   texel=desTexel;\n" + "}\n";
	}
}
