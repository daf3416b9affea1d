/*
 * Horizontal stripes in t, anchored at ptY, alternate source and destination; a larger blur widens
 * them.
 */
package com.velsavex.corephoto.blend2;

public class GridHorizontalBlender extends BlenderBase {

	public GridHorizontalBlender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridH";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		// blur=0.45 gives about 9.5 stripes per unit, each about 0.105 tall.
		double step = Math.floor((t-ptY)*(90*(0.5-blur)+5.0)); 
		if (step %2==0) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return "float r= t-ptY;\n"
				+ "float step= floor(r*(90.0*(0.5-blurV)+5.0));\n"
				+ "if(mod(step, 2.0)==0.0){"
				+ "   texel=srcTexel;\n" + "}else{"
				+ "   texel=desTexel;\n" + "}\n";
	}
	
}
