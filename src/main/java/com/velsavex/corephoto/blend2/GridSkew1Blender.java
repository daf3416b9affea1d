/*
 * Diagonal stripes along s-t, anchored at the touch point, alternate source and destination; a
 * larger blur widens them.
 */
package com.velsavex.corephoto.blend2;

public class GridSkew1Blender extends BlenderBase {

	public GridSkew1Blender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridS1";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		// blur=0.45 gives about 9.5 stripes per unit of (s-ptX)-(t-ptY).
		double step = Math.floor((s-ptX-(t-ptY))*(90*(0.5-blur)+5.0)); 
		if (step %2==0) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return "float r= (s-ptX)-(t-ptY);\n"
				+ "float step= floor(r*(90.0*(0.5-blurV)+5.0));\n"
				+ "if(mod(step, 2.0)==0.0){"
				+ "   texel=srcTexel;\n" + "}else{"
				+ "   texel=desTexel;\n" + "}\n";
	}
	
}
