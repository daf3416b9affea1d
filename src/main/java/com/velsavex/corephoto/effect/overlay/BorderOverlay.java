/*
 * Draws an image as a placed tile with a solid coloured frame. computeScaleStretch sizes and
 * places the tile in the view, and the fragment shader paints each fragment near the quad's edge
 * in the frame colour. On the first sizing pass the tile's longer side is capped by the view
 * divided by a factor that depends on layoutMode. Unless keepPosition is set, that pass also gives
 * the tile a small random tilt and a centre chosen from layoutMode and positionIndex. Later passes
 * only recompute the frame thickness from the current scale, and bindUniforms sends colour and
 * thickness to the shader, so sizing must run before drawing.
 */
package com.velsavex.corephoto.effect.overlay;

import android.content.Context;
import android.opengl.GLES20;

import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.log.Logger;

public class BorderOverlay extends ThumbnailFilter {

    /**
     * Samples the texture mirrored where flipH or flipV is 1 and unmirrored where it is 0, since
     * mix blends between the two coordinates. The frame test uses the unmirrored coordinate: a
     * fragment more than 0.5-w from the centre horizontally, or more than 0.5-h vertically, is
     * drawn opaque in color, and the rest show the texel with alpha. With w = 0.02 the frame
     * covers s below 0.02 and above 0.98.
     */
    private static String shaderSource = "precision mediump float;\n " +
            "varying vec2 textureCoordinate;\n " +
            "uniform sampler2D inputImageTexture;\n " +
            "uniform float flipH;\n uniform float flipV;\n " +
            "uniform float w;\n uniform float h;\n " +
            "uniform vec3 color;\n" +
            ShaderConstants.uniformHeader +
            ShaderConstants.HEAD_PLACEHOLDER +
            "void main() { \n" +
            " float xx=mix(textureCoordinate.s, 1.0 - textureCoordinate.s, flipH);\n" +
            " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n " +
            " texel = texture2D(inputImageTexture, vec2(xx, yy)).rgb;\n" +
            ShaderConstants.BODY_PLACEHOLDER +
            "  float ds=abs(textureCoordinate.s-0.5);\n" +
            "  float dt=abs(textureCoordinate.t-0.5);\n" +
            "  if(ds>(0.5-w) || dt>(0.5-h)){" +
            "gl_FragColor=vec4(color, 1.0); " +
            "}else{gl_FragColor= vec4(texel, alpha);}\n}\n";

    /**
     * Frame colour channels as fractions below 1, written by setColor and sent as the color
     * uniform.
     */
    protected float red;
    protected float green;
    protected float blue;
    /**
     * While false, the next computeScaleStretch does the full first-time sizing and placement and
     * then sets this to true itself. Clearing it with setPositionCalculated forces a fresh layout.
     */
    private boolean positionCalculated;
    /**
     * Slot number within the table chosen by layoutMode. An index with no case in the matching
     * place method leaves the random centre unchanged.
     */
    private int positionIndex;
    /**
     * When true, first-time sizing keeps the existing centre and rotation instead of randomising
     * them and applying the layout table.
     */
    private boolean keepPosition;

    /**
     * Frame thickness as a fraction of the quad's width and height, sent as the shader's w and h.
     * Both stay 0, meaning no frame, until computeScaleStretch first runs.
     */
    private float uniformWidth;
    private float uniformHeight;
    /**
     * Chooses both the size divisor in getGamma and the slot table in placeByLayout. Values
     * outside 1..10 behave like 10.
     */
    private int layoutMode;

    public BorderOverlay(Context context, String imagePath, int textureId) {
        super(context, imagePath, textureId, 2);
        // Default frame colour unpacks to red 250/256, green 172/256 and blue 88/256.
        setColor(0xFAAC58);
        setOrientation(-1);
    }

    @Override
    protected String getFragmentTemplate() {
        return shaderSource;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public void setPositionCalculated(boolean isPosCal) {
        this.positionCalculated = isPosCal;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setKeepPosition(boolean keepPosition) {
        this.keepPosition = keepPosition;
    }

    @Override
    protected void computeScaleStretch() {
        float width = getWidth();
        float height = getHeight();
        // The whole first-time block runs once per reset of positionCalculated. Later calls skip
        // straight to the frame thickness, so a changed view size is not picked up here until the
        // flag is cleared.
        if (!positionCalculated) {
            dirty = false;
            float vpWidth = getViewWidth();
            float vpHeight = getViewHeight();
            // Ratio of image size to view size on each axis, stored in the parent's base scale
            // fields.
            baseScaleX = width / vpWidth;
            baseScaleY = height / vpHeight;

            float maxWidth;
            float gama = getGamma();
            // Only the longer side is limited, and the cap is the matching view side divided by
            // gamma. Example: a 1080-wide view in layoutMode 4 (gamma 2) gives a cap of 540, so a
            // 1000-wide landscape image gets scale 0.54 on both axes. An image already within the
            // cap keeps whatever itemScale it had.
            if (width > height) {
                maxWidth = vpWidth / gama;
                if (width > maxWidth) {
                    itemScaleX = itemScaleY = maxWidth / width;
                }
            } else {
                maxWidth = vpHeight / gama;
                if (height > maxWidth) {
                    itemScaleX = itemScaleY = maxWidth / height;
                }
            }

            if (!keepPosition) {
                // Tilt is drawn from [-0.125, 0.125) and the centre from [-0.8, 0.8) on each axis,
                // in units of half the view. placeByLayout may replace the centre but never the
                // tilt. The centre is then turned into view units: 0.5 in a 1080-wide view becomes
                // 270.
                rotation = (float) (Math.random() * 0.25 - 0.125);
                centerX = (float) (Math.random() * 1.6 - 0.8);
                centerY = (float) (Math.random() * 1.6 - 0.8);
                placeByLayout();
                centerX = centerX * (vpWidth / 2);
                centerY = centerY * (vpHeight / 2);
                keepPosition = false;
            }
            positionCalculated = true;
        }
        Logger.logInfo("OpenGLOverlay", "computeOriginalRatio() isPosCalculated:" + positionCalculated + " isKeepPosition:" + keepPosition + " scaleX:" + itemScaleX + " scaleY:" + itemScaleY);
        // Runs on every call, so the thickness follows the current item scale. It equals five
        // units of the scaled size, taken as a fraction of the quad: width 500 at scale 0.5 gives
        // w = 5 / 250 = 0.02.
        uniformWidth = 5 / (width * itemScaleX);
        uniformHeight = 5 / (height * itemScaleY);
    }

    /**
     * Returns the divisor that caps the tile's longer side; bigger divisors give smaller tiles.
     * Mode 1 uses 1, so the tile may span the whole view side. Modes 3 and 4 keep the starting
     * value 2, and unknown modes use 3, the same as mode 10.
     */
    private float getGamma() {
        float gama = 2f;
        switch (layoutMode) {
            case 1:
                gama = 1f;
                break;
            case 2: //positioning mode "2 points"
                gama = 1.8f;
                break;
            case 3: //positioning mode "3 points"
            case 4: //positioning mode "4 points"
                break;
            case 5: //positioning mode "5 points"
                gama = 2.2f;
                break;
            case 6: //positioning mode "6 points"
                gama = 2.2f;
                break;
            case 7: //positioning mode "7 points"
                gama = 2.4f;
                break;
            case 8: //positioning mode "8 points"
                gama = 2.4f;
                break;
            case 9: //positioning mode "9 points"
                gama = 2.8f;
                break;
            case 10: //positioning mode "10 points"
                gama = 3f;
                break;
            default:
                gama = 3f;

        }
        return gama;
    }

    /**
     * Overwrites the centre, in half-view units, from the slot table for layoutMode. Unknown modes
     * use the ten-slot table.
     */
    private void placeByLayout() {
        switch (layoutMode) {
            case 1: //centered
                centerX = centerY = 0;
                break;
            case 2: //positioning mode "2 points"
                placeTwoPoints();
                break;
            case 3: //positioning mode "3 points"
                placeThreePoints();
                break;
            case 4: //positioning mode "4 points"
                placeFourPoints();
                break;
            case 5: //positioning mode "5 points"
                placeFivePoints();
                break;
            case 6: //positioning mode "6 points"
                placeSixPoints();
                break;
            case 7: //positioning mode "7 points"
                placeSevenPoints();
                break;
            case 8: //positioning mode "8 points"
                placeEightPoints();
                break;
            case 9: //positioning mode "9 points"
                placeNinePoints();
                break;
            case 10: //positioning mode "10 points"
                placeTenPoints();
                break;
            default:
                placeTenPoints();

        }
    }

    /**
     * Two columns at x -0.5 and 0.5, with five rows from y -0.8 to 0.8 in steps of 0.4. Indices
     * 0..4 fill the left column in rising y, and 5..9 fill the right column the same way.
     */
    private void placeTenPoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.5f;
                centerY = -0.8f;
                break;
            case 1:
                centerX = -0.5f;
                centerY = -0.4f;
                break;
            case 2:
                centerX = -0.5f;
                centerY = 0f;
                break;
            case 3:
                centerX = -0.5f;
                centerY = 0.4f;
                break;
            case 4:
                centerX = -0.5f;
                centerY = 0.8f;
                break;
            case 5:
                centerX = 0.5f;
                centerY = -0.8f;
                break;
            case 6:
                centerX = 0.5f;
                centerY = -0.4f;
                break;
            case 7:
                centerX = 0.5f;
                centerY = 0f;
                break;
            case 8:
                centerX = 0.5f;
                centerY = 0.4f;
                break;
            case 9:
                centerX = 0.5f;
                centerY = 0.8f;
                break;
        }
    }

    /**
     * A 3x3 grid at -0.666, 0 and 0.666. The index equals column * 3 + row, so index 4 is the
     * centre and index 5 is (0, 0.666).
     */
    private void placeNinePoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.666f;
                centerY = -0.666f;
                break;
            case 1:
                centerX = -0.666f;
                centerY = 0f;
                break;
            case 2:
                centerX = -0.666f;
                centerY = 0.666f;
                break;
            case 3:
                centerX = 0f;
                centerY = -0.666f;
                break;
            case 4:
                centerX = 0f;
                centerY = 0f;
                break;
            case 5:
                centerX = 0f;
                centerY = 0.666f;
                break;
            case 6:
                centerX = 0.666f;
                centerY = -0.666f;
                break;
            case 7:
                centerX = 0.666f;
                centerY = 0f;
                break;
            case 8:
                centerX = 0.666f;
                centerY = 0.666f;
                break;
        }
    }

    /**
     * Two columns at x ±0.5 and four rows at y -0.75, -0.25, 0.25 and 0.75. Indices 0..3 go in the
     * left column and 4..7 in the right.
     */
    private void placeEightPoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.5f;
                centerY = -0.75f;
                break;
            case 1:
                centerX = -0.5f;
                centerY = -0.25f;
                break;
            case 2:
                centerX = -0.5f;
                centerY = 0.25f;
                break;
            case 3:
                centerX = -0.5f;
                centerY = 0.75f;
                break;
            case 4:
                centerX = 0.5f;
                centerY = -0.75f;
                break;
            case 5:
                centerX = 0.5f;
                centerY = -0.25f;
                break;
            case 6:
                centerX = 0.5f;
                centerY = 0.25f;
                break;
            case 7:
                centerX = 0.5f;
                centerY = 0.75f;
                break;
        }
    }

    /**
     * Uses the six-slot grid and adds index 6 at the centre.
     */
    private void placeSevenPoints() {
        switch (positionIndex) {
            case 6: //center
                centerX = centerY = 0;
                break;
            default:
                placeSixPoints();
                break;
        }
    }

    /**
     * Two columns at x ±0.5 and three rows at y -0.666, 0 and 0.666. Indices 0..2 go in the left
     * column and 3..5 in the right.
     */
    private void placeSixPoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.5f;
                centerY = -0.666f;
                break;
            case 1:
                centerX = -0.5f;
                centerY = 0f;
                break;
            case 2:
                centerX = -0.5f;
                centerY = 0.666f;
                break;
            case 3:
                centerX = 0.5f;
                centerY = -0.666f;
                break;
            case 4:
                centerX = 0.5f;
                centerY = 0f;
                break;
            case 5:
                centerX = 0.5f;
                centerY = 0.666f;
                break;
        }
    }

    /**
     * Uses the four quadrant slots and adds index 4 at the centre.
     */
    private void placeFivePoints() {
        switch (positionIndex) {
            case 4: //center
                centerX = centerY = 0;
                break;
            default:
                placeFourPoints();
                break;
        }
    }

    /**
     * Quadrant centres at ±0.5. Indices 0 and 1 are on the left (y -0.5, then 0.5), and 2 and 3
     * are on the right.
     */
    private void placeFourPoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.5f;
                centerY = -0.5f;
                break;
            case 1:
                centerX = -0.5f;
                centerY = 0.5f;
                break;
            case 2:
                centerX = 0.5f;
                centerY = -0.5f;
                break;
            case 3:
                centerX = 0.5f;
                centerY = 0.5f;
                break;
        }
    }

    /**
     * Index 0 is centred horizontally at y -0.5, and indices 1 and 2 sit side by side at y 0.5.
     */
    private void placeThreePoints() {
        switch (positionIndex) {
            case 0:
                centerX = 0f;
                centerY = -0.5f;
                break;
            case 1:
                centerX = -0.5f;
                centerY = 0.5f;
                break;
            case 2:
                centerX = 0.5f;
                centerY = 0.5f;
                break;
        }
    }

    /**
     * A diagonal pair at (-0.5, -0.5) and (0.5, 0.5); any other index keeps the random centre.
     */
    private void placeTwoPoints() {
        switch (positionIndex) {
            case 0:
                centerX = -0.5f;
                centerY = -0.5f;
                break;
            case 1:
                centerX = 0.5f;
                centerY = 0.5f;
                break;
            default:
                break;
        }
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    /**
     * The parent's uniforms are bound first, then the frame colour and thickness. Uniform
     * locations are looked up by name on every call.
     */
    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        GLES20.glUniform3f(GLES20.glGetUniformLocation(programId, "color"), red, green, blue);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "w"), uniformWidth);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "h"), uniformHeight);
    }

    /**
     * Unpacks 0xRRGGBB. Any bits above the low 24, such as an alpha byte, are dropped by the
     * masks. Dividing by 256 maps 0x80 to 0.5 and 0xFF to about 0.996.
     */
    public void setColor(int color) {
        blue = color & 0xff;
        green = (color >> 8) & 0xff;
        red = (color >> 16) & 0xff;
        red = red / 256f;
        green = green / 256f;
        blue = blue / 256f;
    }
}
