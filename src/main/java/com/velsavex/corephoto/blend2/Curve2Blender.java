/*
 * Splits source and destination along the curve cos((t-ptY)*10)+(s-ptX)*10 = 0, with the negative
 * side as source, the positive side as destination and a blended band between.
 */
package com.velsavex.corephoto.blend2;

public class Curve2Blender extends BlenderBase {

	public Curve2Blender() {
		this.blenderName = "BlenderCurve2";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
		double absV = Math.cos((t - ptY) * 10.0) + (s - ptX) * 10.0;
		// The half-width is fixed at 0.1 whatever blurV is, while the shader uses blurV*2.0.
		double delta = 0.05f * 2.0;
		if (absV < -delta) {
			return 0;
		} else if (absV < delta) {
			return 2;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		// param goes from 0 at absV=-delta to 1 at absV=delta, and alpha then fades the band
		// toward white.
		return " float absV = cos((t-ptY)*10.0) + (s-ptX)*10.0 ;\n"
				+ "float delta=blurV*2.0;\n"
				+ "if(absV< -delta){\n"
				+ "\t\ttexel=srcTexel;\n"
				+ "}else if(absV < delta){\n "
				+ "\tfloat param= (absV+delta)/(2.0*delta);\n "
				+ "\ttexel= mix(srcTexel, desTexel, param);\n"
				+ "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n"
				+ "}else{\n" + "\t\ttexel=desTexel;\n" + "}";
	}
}
