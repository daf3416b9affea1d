/*
 * Splits along the line t-s = split, set by the touch point: source where t-s is smaller,
 * destination where it is larger, and a blended band between.
 */
package com.velsavex.corephoto.blend2;

public class Diagonal2Blender extends BlenderBase {

	public Diagonal2Blender() {
		this.blenderName = "BlenderDiagonal2";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blurV, float s, float t) {
		// 表示view 坐标的对角线上的点
        double split = (1.0 + ptY - ptX) / 2.0 - 0.5;
		if (t - s < split - 0.05f)
			return 0;
		else if (t - s < split + 0.05f)
			return 2;
		return 1;
	}

	@Override
	public String getShaderCode() {
		return " float splitV = (1.0+ptY-ptX)/2.0-0.5;\n"
				+ "if(t-s<(splitV - blurV)){\n"
				+ "\t\ttexel=srcTexel;\n"
				+ "}else if(t-s< (splitV + blurV)){\n "
				+ "\tfloat dis= distance(t, s, 1.0, -1.0,-splitV-blurV);\n "
				+ "\ttexel= mix(srcTexel, desTexel, 1.0- dis/(blurV*1.4142));\n"
				+ "     texel= mix(vec3(1.0,1.0,1.0), texel,  alpha);\n"
				+ "}else{\n" + "\t\ttexel=desTexel;\n" + "}";
	}
}
