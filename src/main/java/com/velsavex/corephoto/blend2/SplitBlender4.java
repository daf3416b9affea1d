/*
 * Splits along the two lines through the touch point where dx*dx+4*dx*dy-dy*dy = 0, that is dy =
 * (2±√5)*dx, with slopes about 4.24 and -0.24; the negative regions are source and the positive
 * regions destination.
 */
package com.velsavex.corephoto.blend2;

public class SplitBlender4 extends BlenderBase {

	public SplitBlender4() {
		this.blurWidth = 0.01f;
		this.blenderName = "BlenderSplit4";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blurV, float s, float t) {

		double absV = (s - ptX) * (s - ptX) + 4.0 * (s - ptX) * (t - ptY) - (t - ptY)
				* (t - ptY);
		// The band is fixed at 0.05/10 = 0.005 whatever blurV is, while the shader uses blurV/10.
		double delta = 0.05f / 10.0;
		if (absV < -delta) {
			return 0;
		} else if (absV < delta) {
			return 2;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return " float absV = (s-ptX)*(s-ptX) + 4.0*(s-ptX)*(t-ptY) - (t-ptY)*(t-ptY);\n"
				+ "float delta=blurV/10.0;\n"
				+ "if(absV< -delta){\n"
				+ "\t\ttexel=srcTexel;\n"
				+ "}else if(absV < delta){\n "
				+ "\tfloat param= (absV+delta)/(2.0*delta);\n "
				+ "\ttexel= mix(srcTexel, desTexel, param);\n"
				+ "}else{\n" + "\t\ttexel=desTexel;\n" + "}";
	}
}
