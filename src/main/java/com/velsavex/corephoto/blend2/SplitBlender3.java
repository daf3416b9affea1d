/*
 * Splits into quadrants at the touch point: source where (s-ptX)*(t-ptY) is negative, destination
 * where it is positive, and a blend near both axes.
 */
package com.velsavex.corephoto.blend2;

public class SplitBlender3 extends BlenderBase {

	public SplitBlender3() {
		this.blenderName = "BlenderSplit3";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
		double absV = (s - ptX) * (t - ptY);
		// The band is fixed at 0.05/25 = 0.002 whatever blurV is, while the shader uses blurV/25,
		// and param runs 0..1 across that band.
		double delta = 0.05f / 25.0;
		if (absV < -delta) {
			return 0;
		} else if (absV < delta) {
			return 2;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return " float absV = (s-ptX)*(t-ptY);\n"
				+ "float delta=blurV/25.0;\n"
				+ "if(absV< -delta){\n"
				+ "\t\ttexel=srcTexel;\n"
				+ "}else if(absV < delta){\n "
				+ "\tfloat param= (absV+delta)/(2.0*delta);\n "
				+ "\ttexel= mix(srcTexel, desTexel, param);\n"
				+ "}else{\n" + "\t\ttexel=desTexel;\n" + "}";
	}
}
