/*
 * Alternates source and destination in wavy horizontal stripes, with blur setting their width.
 */
package com.velsavex.corephoto.blend2;

public class GridCurve1Blender extends BlenderBase {

	public GridCurve1Blender() {
		this.blurWidth = 0.45f;
		this.blenderName = "BlenderGridCurve1";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		// blur=0.45 scales by about 0.1, so each stripe is about 0.1 tall in t; a negative odd
		// step gives -1 from %, which still returns 1.
		double step = Math.floor((Math.cos((s-ptX)*100.0)+(t-ptY)*100.0)*(0.5-blur+0.05)); 
		if (step %2==0) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return " float r = cos((s-ptX)*100.0) + (t-ptY)*100.0 ;\n"
				+ "float step= floor(r*(0.5-blurV+0.05));\n"
				+ "if(mod(step, 2.0)==0.0){"
				+ "   texel=srcTexel;\n" + "}else{"
				+ "   texel=desTexel;\n" + "}\n";
	}
}
