/*
 * Picks source outside a wavy ring around the touch point and destination inside it; the boundary
 * radius swings between 0.3-1/24 and 0.3+1/24, about 0.258 to 0.342.
 */
package com.velsavex.corephoto.blend2;

public class Flower2Blender extends BlenderBase {

	public Flower2Blender() {
		this.blurWidth = 0.25f;
		this.blenderName = "BlenderFlower2";
	}

	@Override
	public int pickSource(float ptX, float ptY, float blur, float s, float t) {
		double r = Math.sqrt((s - ptX) * (s - ptX) + (t - ptY) * (t - ptY));
		double angle = Math.atan((t - ptY) / (s - ptX));
		// blur=0.1 gives num=3, so the wave is sin(6*angle); at the touch point 0/0 is NaN, the
		// comparison fails and 1 is returned.
		double num = Math.floor(blur / 0.05) + 1.0;
		double absV = Math.sin(2 * num * angle) / 24.0 + 0.3;
		if (absV < r) {
			return 0;
		}
		return 1;
	}

	@Override
	public String getShaderCode() {
		return "float r= sqrt((s-ptX)*(s-ptX) + (t-ptY)*(t-ptY));\n"
				+ "float angle = atan((t-ptY), (s-ptX));\n"
				+ "float num=floor(blurV/0.05)+1.0;\n"
				+ "float absV= sin(num*2.0*angle)/24.0+0.3;\n" + "if(absV<r){\n"
				+ "     texel=srcTexel;\n" + "}else{"
				+ "     texel=desTexel;\n" + "}\n";
	}
}
