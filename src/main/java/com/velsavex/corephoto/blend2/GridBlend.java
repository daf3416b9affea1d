/*
 * Decides for each point whether the source or the destination shows. It cuts s - ptX into
 * stripes, with 90·(0.5 - ptAngle) + 5 stripes per unit: an even stripe index gives 0 (source) and
 * an odd one gives 1. getShaderCode returns the same test in GLSL, with blurV in place of ptAngle.
 */
package com.velsavex.corephoto.blend2;

public class GridBlend extends BlenderBase {
    public GridBlend() {
        super();
        blurWidth = 0.45f;
        blenderName = "BlenderGridV";
    }

    // alternates between source and destination in vertical stripes
    @Override
    public int pickSource(float ptX, float ptY, float ptAngle, float s, float t) {
        float r = s - ptX;
        double validR = 0.5 - ptAngle;
        // Example: ptAngle 0 gives 50 stripes per unit, so r 0.01 gives step 0 and returns 0,
        // while r 0.03 gives step 1 and returns 1.
        double step = Math.floor( r * (90 * validR + 5) );
        // Java's % keeps the sign (-1 % 2.0 is -1.0), so a negative odd step still returns 1.
        if ( (step % 2.0) == 0 ) {
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public String getShaderCode() {
        return "float r= s-ptX;\n" +
                "float step= floor(r*(90.0*(0.5-blurV)+5.0));\n" +
                "if(mod(step, 2.0)==0.0){" +
                "   texel=srcTexel;\n" +
                "}else{" +
                "   texel=desTexel;\n" +
                "}\n";
    }
}
