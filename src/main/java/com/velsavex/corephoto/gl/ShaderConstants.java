package com.velsavex.corephoto.gl;

/** GLSL pieces shared by the overlay templates; the placeholders are replaced by ShaderOverlay.buildProgram. */
public class ShaderConstants {

    /**
     * Each placeholder is a GLSL line comment with its newline, so one left unreplaced still
     * compiles. A replace must match the whole string.
     */
    public static final String HEAD_PLACEHOLDER = "//{HEAD_PLACEHOLDER}\n";
    public static final String BODY_PLACEHOLDER = "//{BODY_PLACEHOLDER}\n";
    public static final String CAMERA_PLACEHOLDER = "//{CAMERA_PLACEHOLDER}\n";
    /**
     * buildFragmentShader replaces it with coordX from textureCoordinate.t+diffV and coordY from
     * .s+diffH, the camera's swapped axes. coordsShaderC has no sampleAt, so body code calling it
     * compiles only in the camera template.
     */
    public static final String PART_PLACEHOLDER2 = "//{PART_PLACEHOLDER2}\n";

    /** Globals that the templates and the effect items use without declaring them. */
    public static final String uniformHeader = " vec3 texel;\n vec3 patternTexel;\n uniform float alpha;\n"
            + " uniform float sX;\n uniform float sY;\n uniform float fW;\n uniform float fH;\n uniform float splitV;\n"
            + " uniform sampler2D inputImageTexture2;\n uniform sampler2D inputImageTexture3;\n"
            + " uniform sampler2D inputImageTexture4;\n uniform sampler2D inputImageTexture5;\n"
            + " uniform sampler2D inputImageTexture6;\n uniform sampler2D inputImageTexture7;\n";

    /** Back camera: the preview is turned by 90 degrees against the view. */
    public static final String coordsShaderA = "float getCoordX(float v){ return sY + v*fH; }\n"
            + "float getCoordY(float v){ return 1.0 - sX - v*fW; }\n"
            + "vec3 sampleAt(float diffH, float diffV){\n" + PART_PLACEHOLDER2
            + " return texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n}\n";

    /** Front camera: turned and mirrored. */
    public static final String coordsShaderB = "float getCoordX(float v){ return 1.0 - sY - v*fH; }\n"
            + "float getCoordY(float v){ return 1.0 - sX - v*fW; }\n"
            + "vec3 sampleAt(float diffH, float diffV){\n" + PART_PLACEHOLDER2
            + " return texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n}\n";

    /** A photo: the sampling crop of the image. */
    public static final String coordsShaderC = "float getCoordX(float v){ return sX + v*fW; }\n"
            + "float getCoordY(float v){ return sY + v*fH; }\n";
}
