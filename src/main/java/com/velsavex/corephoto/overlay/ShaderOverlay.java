/*
 * Draws one textured quad with GLES2: getVertices turns centre, scale and rotation into clip-space
 * corners, and the fragment shader is built from a template plus the shader code of the items
 * given to buildProgram. buildProgram stores the items, rebuild compiles and links them, and their
 * textures are decoded into extra units that bindUniforms binds to samplers named
 * inputImageTexture plus the unit number. With fitInside, computeScale covers the view and crops
 * the image through the sX, sY, fW and fH uniforms. All GL calls need a current context, so
 * building, drawing and releasing belong on the GL thread.
 */
package com.velsavex.corephoto.overlay;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.SparseIntArray;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.effect.shader.EffectControl;
import com.velsavex.corephoto.gl.GLTextureUtils;
import com.velsavex.corephoto.gl.ShaderConstants;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A GLES2 quad layer. The vertex positions follow the layer's transform; the fragment shader is the template with
 * the effect items' code put in: colour effects (EffectControl) make the body of {@code vec3 effect(vec3 texel)} in
 * the head, the others (mirrors, shapes, frames, blenders) go into the body.
 */
public class ShaderOverlay extends OverlayBase {

    /**
     * Positions arrive in normalised device coordinates from getVertices, so no matrix is applied.
     */
    private static final String VERTEX_SHADER = "attribute vec4 position;\n attribute vec2 inputTextureCoordinate;\n"
            + " varying vec2 textureCoordinate;\n"
            + " void main() { gl_Position = position; textureCoordinate = inputTextureCoordinate; }\n";

    /**
     * flipH and flipV are 0 or 1, so mix picks the coordinate or its mirror; the result then goes
     * through coordsShaderC's getCoordX and getCoordY, which map it into the crop.
     */
    private static final String DEFAULT_TEMPLATE = "precision mediump float;\n varying vec2 textureCoordinate;\n"
            + " uniform sampler2D inputImageTexture;\n uniform float flipH;\n uniform float flipV;\n uniform float angle;\n"
            + ShaderConstants.uniformHeader + ShaderConstants.HEAD_PLACEHOLDER + ShaderConstants.coordsShaderC
            + "void main() { \n float xx=mix(textureCoordinate.s, 1.0-textureCoordinate.s, flipH);\n"
            + " float yy=mix(textureCoordinate.t, 1.0-textureCoordinate.t, flipV);\n"
            + " float coordX=getCoordX(xx);\n float coordY=getCoordY(yy);\n"
            + " texel = texture2D(inputImageTexture, vec2(coordX, coordY)).rgb;\n"
            + ShaderConstants.BODY_PLACEHOLDER + " gl_FragColor = vec4(texel, alpha);\n}\n";

    /**
     * Matches the corner order of getVertices for a triangle strip: (0,0) goes with the (-hw,-hh)
     * corner and (1,1) with (hw,hh).
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected int programId;
    protected int inputTextureId;
    protected int inputTextureUnit;
    /**
     * Texture unit to texture id; each unit holds one texture.
     */
    protected SparseIntArray extraTextures = new SparseIntArray();
    protected float flipH, flipV, angle;
    protected float alpha = 1f;
    /**
     * The crop sent as sX, sY, fW and fH: the sampled range starts at the offset and spans the
     * scale, in texture coordinates.
     */
    protected float offsetX, offsetY;
    protected float scaleX = 1f, scaleY = 1f;
    /**
     * Switches computeScale from fitting inside the view to covering it with a crop.
     */
    protected boolean fitInside;
    private float splitV;
    /**
     * When above zero, used instead of the image size for the crop's aspect ratio.
     */
    private int contentWidth, contentHeight;
    private EffectItem texturedItem;
    private EffectItem[] items;
    private String fragmentShader;
    /**
     * Set through setBitmap; loadImage uses it instead of decoding and does not recycle it.
     */
    private Bitmap bitmap;

    public ShaderOverlay() {
        this("", 0, 0, 1);
    }

    public ShaderOverlay(String imagePath, int textureUnit) {
        this(imagePath, textureUnit, 0, 1);
    }

    public ShaderOverlay(String imagePath, int textureUnit, int textureId, int count) {
        super(imagePath, textureUnit, textureId);
        // A negative unit is clamped to 0.
        inputTextureUnit = Math.max(textureUnit, 0);
        inputTextureId = textureId;
    }

    protected String getFragmentTemplate() {
        return DEFAULT_TEMPLATE;
    }

    /** The fragment shader of the template with the items' code. */
    public String buildFragmentShader(EffectItem... ops) {
        StringBuilder effect = new StringBuilder();
        StringBuilder body = new StringBuilder();
        if (ops != null) {
            // Items that are EffectControl go into the body of effect(); all other items go into
            // the main body, in the order given.
            for (EffectItem item : ops) {
                // Null items and items without code add nothing.
                String code = item == null ? null : item.getShaderCode();
                if (code == null) continue;
                (item instanceof EffectControl ? effect : body).append(code).append('\n');
            }
        }
        String template = getFragmentTemplate();
        // With no colour effect, effect() returns the texel unchanged.
        String head = "vec3 effect(vec3 texel){\n" + (effect.length() > 0 ? effect : "return texel;\n") + "}\n";
        // A template without the head placeholder, or one that already defines effect(), gets no
        // second definition; the placeholder, if present, is still replaced by an empty string.
        if (!template.contains(ShaderConstants.HEAD_PLACEHOLDER) || template.contains("vec3 effect(")) {
            head = "";
        } else if (!template.contains("effect(texel)") && body.indexOf("effect(texel)") < 0) {
            body.insert(0, "texel=effect(texel);\n");
        }
        // PART_PLACEHOLDER2 appears only when the template includes coordsShaderA or
        // coordsShaderB; it gives sampleAt its coordX and coordY from the swapped axes plus the
        // offsets, and elsewhere this replace changes nothing.
        return template.replace(ShaderConstants.HEAD_PLACEHOLDER, head)
                .replace(ShaderConstants.BODY_PLACEHOLDER, body.toString())
                .replace(ShaderConstants.PART_PLACEHOLDER2, "float coordX=getCoordX(textureCoordinate.t+diffV);\n"
                        + "float coordY=getCoordY(textureCoordinate.s+diffH);\n");
    }

    public void buildProgram(EffectItem... ops) {
        buildProgram(true, ops);
    }

    public void buildProgram(boolean loadTextures, EffectItem... ops) {
        // Stored so a later rebuild, for example from init, uses the same items.
        items = ops;
        rebuild();
        if (loadTextures && ops != null) {
            for (EffectItem item : ops) {
                // texturedItem ends as the last non-null item; each item's textures go to units
                // from its mode on, so two items with the same mode overwrite each other's units.
                if (item != null) loadFilterTextures(texturedItem = item); // also when a subclass loads it itself
            }
        }
    }

    public void setOperations(EffectItem... ops) {
        buildProgram(ops);
    }

    public void applyOperations(EffectItem... ops) {
        buildProgram(ops);
    }

    /** Compiles and links the program on the GL thread, with the items last given. */
    public void rebuild() {
        // The previous program is deleted before a new one takes its place.
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
        }
        // With no items yet the shader is the template with an identity effect.
        fragmentShader = buildFragmentShader(items);
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(programId, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(programId);
    }

    public void init() {
        rebuild();
    }

    public void initGl() {
        rebuild();
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public String getFragmentShader() {
        return fragmentShader;
    }

    /** Decodes the item's textures (files on disk, else assets) into texture units from the item's mode on. */
    public void loadFilterTextures(EffectItem item) {
        texturedItem = item;
        String[] paths = item.getTexturePaths();
        // An item without texture paths loads nothing.
        if (paths == null) return;
        for (int i = 0; i < paths.length; i++) {
            // A path that exists as a file is decoded through decodeSampledBitmap with 256×256
            // limits; any other path is read as an asset.
            Bitmap bmp = new File(paths[i]).exists() ? AppUtils.decodeSampledBitmap(paths[i], 256, 256) : AppUtils.getInstance().loadAssetBitmap(paths[i]);
            int id = GLTextureUtils.loadTexture2(bmp);
            if (bmp != null) bmp.recycle();
            // The unit is the item's mode plus the index: mode 2 with two paths fills units 2 and
            // 3, read by inputImageTexture2 and inputImageTexture3; an id of -1 is not stored.
            if (id != -1) putExtraTexture(item.getMode() + i, id);
        }
    }

    /** Puts the texture in the unit, deleting the one that the unit held before. */
    protected void putExtraTexture(int unit, int id) {
        int old = extraTextures.get(unit, 0);
        // Putting the same id again keeps it; a different id frees the old texture so it does not
        // stay allocated.
        if (old != 0 && old != id) GLES20.glDeleteTextures(1, new int[]{old}, 0);
        extraTextures.put(unit, id);
    }

    /** The item last given, or whose textures were loaded last. */
    public EffectItem getTexturedItem() {
        return texturedItem;
    }

    @Override
    public void loadImage(int maxWidth, int maxHeight) {
        Bitmap bmp = bitmap;
        String path = getImagePath();
        // A bitmap set through setBitmap wins; otherwise the path is decoded only when it is not
        // empty.
        if (bmp == null && path != null && path.length() > 0) {
            bmp = new File(path).exists() ? AppUtils.decodeSampledBitmap(path, maxWidth, maxHeight) : AppUtils.getInstance().loadAssetBitmap(path);
        }
        // If nothing was decoded, size and texture stay as they were.
        if (bmp == null) return;
        setWidth(bmp.getWidth());
        setHeight(bmp.getHeight());
        setOriginX(bmp.getWidth());
        setOriginY(bmp.getHeight());
        inputTextureId = GLTextureUtils.loadTexture2(bmp);
        // Only a bitmap decoded here is recycled; one given through setBitmap stays usable.
        if (bmp != bitmap) bmp.recycle();
        // With a known view size the scale is worked out again for the new image size.
        if (getViewWidth() > 0) setViewSize(getViewWidth(), getViewHeight());
    }

    public void setOutputSize(int w, int h) {
        loadImage(w, h);
    }

    /** Loads the image path as an asset (a texture path). */
    public void loadTexture() {
        // Unlike loadImage this reads only assets and leaves width and height unchanged.
        Bitmap bmp = AppUtils.getInstance().loadAssetBitmap(getImagePath());
        if (bmp == null) return;
        setOriginX(bmp.getWidth());
        setOriginY(bmp.getHeight());
        inputTextureId = GLTextureUtils.loadTexture2(bmp);
        bmp.recycle();
    }

    /** With fitInside, the layer covers the view and the image is cropped to the view's aspect ratio. */
    @Override
    protected void computeScale() {
        if (!fitInside) {
            super.computeScale();
            return;
        }
        float imageW = contentWidth > 0 ? contentWidth : getOriginX();
        float imageH = contentHeight > 0 ? contentHeight : getOriginY();
        // Reset first, so a missing size leaves the full image with no crop.
        offsetX = offsetY = 0f;
        scaleX = scaleY = 1f;
        if (imageW > 0 && imageH > 0 && getViewWidth() > 0 && getViewHeight() > 0) {
            // Example: view 1080×1920 (0.5625) and image 1920×1080 (1.778) give ratio 0.316, so
            // scaleX = 0.316 and offsetX = 0.342 and only the middle 31.6% of the width is
            // sampled; a view wider than the image gives ratio ≥ 1 and crops the height instead.
            float ratio = (getViewWidth() / getViewHeight()) / (imageW / imageH);
            if (ratio < 1f) {
                scaleX = ratio;
                offsetX = (1f - ratio) / 2f;
            } else {
                scaleY = 1f / ratio;
                offsetY = (1f - scaleY) / 2f;
            }
        }
        // The layer always matches the view, whatever the crop.
        setWidth(getViewWidth());
        setHeight(getViewHeight());
        baseScaleX = baseScaleY = 1f;
    }

    public void setSurfaceSize(float w, float h) {
        setViewSize(w, h);
    }

    protected void bindUniforms() {
        // The input is bound as a 2D texture on its unit; OrientedOverlay rebinds it to the
        // external target.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + inputTextureUnit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture"), inputTextureUnit);
        // Each extra unit k is bound and given to the sampler named inputImageTexture plus k; a
        // uniform missing from the program has location -1, which GL ignores.
        for (int i = 0; i < extraTextures.size(); i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + extraTextures.keyAt(i));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraTextures.valueAt(i));
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputImageTexture" + extraTextures.keyAt(i)),
                    extraTextures.keyAt(i));
        }
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sX"), offsetX);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "sY"), offsetY);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fW"), scaleX);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "fH"), scaleY);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipH"), flipH);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "flipV"), flipV);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "angle"), angle);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "alpha"), alpha);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, "splitV"), splitV);
    }

    /** The quad's corners in normalised device coordinates: centre, scale and rotation in view pixels. */
    public float[] getVertices() {
        // The half sizes include the item scale; the base scale is already part of width and
        // height.
        float hw = getWidth() * itemScaleX / 2f, hh = getHeight() * itemScaleY / 2f;
        float cos = (float) Math.cos(rotation), sin = (float) Math.sin(rotation);
        float[] corners = {-hw, -hh, hw, -hh, -hw, hh, hw, hh};
        float[] out = new float[8];
        for (int i = 0; i < 8; i += 2) {
            float x = corners[i] * cos - corners[i + 1] * sin + centerX;
            float y = corners[i] * sin + corners[i + 1] * cos + centerY;
            out[i] = getViewWidth() > 0 ? x * 2f / getViewWidth() : 0f;
            // y is negated because view y grows downward while clip y grows upward. Example: view
            // 1000×2000 and a corner at (250, 500) give (0.5, -0.5).
            out[i + 1] = getViewHeight() > 0 ? -y * 2f / getViewHeight() : 0f;
        }
        return out;
    }

    @Override
    public void draw() {
        // A layer with no program, or a released one, draws nothing.
        if (programId == 0) return;
        GLES20.glUseProgram(programId);
        int position = GLES20.glGetAttribLocation(programId, "position");
        int coords = GLES20.glGetAttribLocation(programId, "inputTextureCoordinate");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, buffer(getVertices()));
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(coords, 2, GLES20.GL_FLOAT, false, 0, buffer(TEXTURE_COORDS));
        GLES20.glEnableVertexAttribArray(coords);
        bindUniforms();
        // Four vertices as a strip make the quad out of two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coords);
    }

    private static FloatBuffer buffer(float[] values) {
        // GL reads attribute data from a direct buffer in native byte order; a new buffer is built
        // on every draw.
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values).position(0);
        return b;
    }

    @Override
    public void release() {
        GLES20.glDeleteTextures(1, new int[]{inputTextureId}, 0);
        for (int i = 0; i < extraTextures.size(); i++) {
            GLES20.glDeleteTextures(1, new int[]{extraTextures.valueAt(i)}, 0);
        }
        extraTextures.clear();
        if (programId != 0) GLES20.glDeleteProgram(programId);
        // Zeroed so draw does nothing afterwards and a later rebuild does not delete the program
        // again.
        programId = 0;
    }

    @Override
    public void flipHorizontal() {
        // Toggles between 0 and 1, the values the template's mix needs; two calls restore the
        // image.
        flipH = 1f - flipH;
    }

    @Override
    public void flipVertical() {
        flipV = 1f - flipV;
    }

    @Override
    public void rotate() {
        // Adds a quarter turn and wraps within 0 to 2π, so four calls bring it back to about 0.
        angle = (float) ((angle + Math.PI / 2) % (2 * Math.PI));
    }

    @Override
    public void setAlpha(float alpha) {
        // Sent as the alpha uniform, which the templates write into the alpha of gl_FragColor.
        this.alpha = alpha;
    }

    /** The share of the pattern outside a shape (uniform splitV). */
    public void setSplitV(float splitV) {
        this.splitV = splitV;
    }

    public void setTexturePath(String path) {
        setImagePath(path);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The input texture, e.g. the camera's external texture. */
    public void setInputTextureId(int textureId) {
        inputTextureId = textureId;
    }

    public void setContentWidth(int w) { contentWidth = w; }

    public void setContentHeight(int h) { contentHeight = h; }

    public int getImageWidth() { return (int) getOriginX(); }

    public int getImageHeight() { return (int) getOriginY(); }

    public float getOffsetX() { return offsetX; }

    public void setOffsetX(float v) { offsetX = v; }

    public float getOffsetY() { return offsetY; }

    public void setOffsetY(float v) { offsetY = v; }

    public float getScaleX() { return scaleX; }

    public void setScaleX(float v) { scaleX = v; }

    public float getScaleY() { return scaleY; }

    public void setScaleY(float v) { scaleY = v; }
}
