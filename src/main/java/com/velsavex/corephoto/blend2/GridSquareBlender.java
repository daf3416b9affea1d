/*
 * An egg-crate grid in which cos along s plus sin along t picks source where the sum is negative
 * and destination elsewhere.
 */
package com.velsavex.corephoto.blend2;

public class GridSquareBlender extends BlenderBase {

	public GridSquareBlender() {
		this.blenderName = "BlenderGridSquare";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
		// The frequency is (0.65-blurV)*100, about 20 at blurV=0.45; pickSource cuts at -0.05 and
		// never returns 2.
		double absV = Math.cos((s-ptX)*(0.65-blurV)*100) + Math.sin((t-ptY)*(0.65-blurV)*100);
		if (absV < -0.05) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return " float absV=cos((s-ptX)*(0.65-blurV)*100.0)+sin((t-ptY)*(0.65-blurV)*100.0);\n"
				+ "if(absV<0.0){"
				+ "     texel=srcTexel;\n" + "}else{"
				+ "     texel=desTexel;\n" + "}\n";
	}
}
