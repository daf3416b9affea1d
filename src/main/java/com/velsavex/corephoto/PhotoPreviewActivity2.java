/*
 * Shows the photo named by INTENT_OUT_PATH twice: as a thumbnail and as a hidden full-size copy.
 * Share, follow, rate and editor actions are dispatched by resource id through handleBtnClick,
 * from both buttons and menu items. Tapping the thumbnail runs zoomImageFromThumb, which animates
 * the expanded image from the thumbnail's bounds to the container. ZoomInAnimatorListener,
 * ZoomOutClickListener and ZoomOutAnimatorListener share the package fields mCurrentAnimator and
 * isImageEnlarged with it to track the running animation and the zoom state. menu_home returns
 * RESULT_OK with INTENT_DONE_TO_FINISH, which PhotoCropActivity passes back to its own caller.
 */
package com.velsavex.corephoto;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.velsavex.corephoto.base.BusyLayer;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.ActionHelper;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.DrawableUtils;
import com.velsavex.corephoto.util.ImageLoader;
import com.velsavex.corephoto.util.PreferenceHelper;
import com.velsavex.corephoto.util.SocialShare;

import java.io.File;

public class PhotoPreviewActivity2 extends AppCompatActivity implements BusyLayer {
    private static final long ANIMATION_DURATION = 500;
    private static final String PREF_LAST_SHOW_NUM_OF_OPENED = "PREF_LAST_SHOW_NUM_OF_OPENED";
    private static final String PREF_USER_CLICKED_RATE = "PREF_USER_CLICKED_RATE";
    protected static final String TAG = "PhotoPreviewActivity";
    LinearLayout centerLl;
    ImageView expandedIv;
    /**
     * Set once the editor is opened; from then on, each onResume reloads both images from the
     * file.
     */
    protected boolean goOutEditor;
    /**
     * True from the end of a zoom-in until a zoom-out completes; onBackPressed reads it.
     */
    boolean isImageEnlarged;
    protected AppEventsLogger logger;
    /**
     * The zoom animation now running, or null; each new zoom cancels it first.
     */
    Animator mCurrentAnimator;
    /**
     * Decode settings shared by every displayFile call and reconfigured before each one.
     */
    private BitmapFactory.Options options;
    protected File photoFile;
    TextView photoPathTv;
    private Bitmap placeHolder;
    private ImageView thumbIv;
    Toolbar toolbar;

    public void onBtnClick(View v) {
        handleBtnClick(v.getId());
    }

    private void cancelRate() {
        // Hides the rating prompt and brings back the editor and follow menus, undoing showRate.
        findViewById(ResourceIds.rate_ll).setVisibility(View.GONE);
        findViewById(ResourceIds.editor_ll).setVisibility(View.VISIBLE);
        findViewById(ResourceIds.follow_menu_ll).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_photo_preview);
        this.logger = AppEventsLogger.newLogger(this);
        AppUtils.getInstance(this);
        this.toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.centerLl = (LinearLayout) findViewById(ResourceIds.center_ll);
        String path = getIntent().getStringExtra("INTENT_OUT_PATH");
        this.photoFile = new File(path);
        this.thumbIv = (ImageView) findViewById(ResourceIds.photo_preview_iv);
        this.expandedIv = (ImageView) findViewById(ResourceIds.expanded_image);
        this.photoPathTv = (TextView) findViewById(ResourceIds.photo_path_tv);
        if (this.photoPathTv != null) {
            this.photoPathTv.setText(path);
        }
        this.options = new BitmapFactory.Options();
        this.placeHolder = BitmapFactory.decodeResource(getResources(), DrawableRes.default_empty_photo);
        // Thumbnail pass: inSampleSize 2 decodes half the width and half the height, and RGB_565
        // uses 2 bytes per pixel.
        this.options.inPreferredConfig = Bitmap.Config.RGB_565;
        this.options.inSampleSize = 2;
        ImageLoader.displayFile(this, this.photoFile.getAbsolutePath(), this.thumbIv, this.placeHolder, this.options);
        // Full-size pass for the expanded view: no subsampling, and 32-bit colour only on
        // medium-memory devices.
        if (CorePhotoApplication.isMediumMem(this)) {
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            this.options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        this.options.inSampleSize = 1;
        ImageLoader.displayFile(this, this.photoFile.getAbsolutePath(), this.expandedIv, this.placeHolder, this.options);
        // Once the user has tapped rate, the prompt is never shown again.
        if (!PreferenceHelper.peekInstance().getBoolean(PREF_USER_CLICKED_RATE, false)) {
            int numOfOpened = PreferenceHelper.peekInstance().getInt("PREF_NUM_OF_OPENED", 0);
            int lastShowOpenTimes = PreferenceHelper.peekInstance().getInt(PREF_LAST_SHOW_NUM_OF_OPENED, 0);
            Logger.logInfo(TAG, " numOfOpened:" + numOfOpened + " lastShowOpenTimes:" + lastShowOpenTimes);
            // Example: with 25 recorded opens and 14 at the last prompt, the gap is 11, so the
            // prompt shows and 25 is stored; the next prompt needs more than 35. With both counts
            // at their default 0, the first prompt needs 11 opens.
            if (numOfOpened - lastShowOpenTimes > 10) {
                showRate();
                PreferenceHelper.peekInstance().putInt(PREF_LAST_SHOW_NUM_OF_OPENED, numOfOpened);
            }
        }
        initAdv();
    }

    protected void initAdv() {
    }

    private void showRate() {
        // Swaps the editor and follow menus for the rating prompt.
        findViewById(ResourceIds.rate_ll).setVisibility(View.VISIBLE);
        findViewById(ResourceIds.editor_ll).setVisibility(View.GONE);
        findViewById(ResourceIds.follow_menu_ll).setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(IdResources.activity_photo_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home/up arrow closes the screen. Every other menu id goes through the same dispatch
        // as the on-screen buttons, and true is returned for every item.
        if (id == android.R.id.home) {
            finish();
        } else {
            handleBtnClick(id);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the progress layer that the rate and gift actions show before leaving this
        // screen.
        hideBusyLayer();
        if (this.goOutEditor) {
            // Recycles the old background drawables, then reloads both views from disk so an
            // edited file replaces what was shown. The two decode passes repeat the settings used
            // in onCreate.
            DrawableUtils.recycle(this.thumbIv.getBackground());
            DrawableUtils.recycle(this.expandedIv.getBackground());
            this.options.inPreferredConfig = Bitmap.Config.RGB_565;
            this.options.inSampleSize = 2;
            ImageLoader.displayFile(this, this.photoFile.getAbsolutePath(), this.thumbIv, this.placeHolder, this.options);
            if (CorePhotoApplication.isMediumMem(this)) {
                this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            } else {
                this.options.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            this.options.inSampleSize = 1;
            ImageLoader.displayFile(this, this.photoFile.getAbsolutePath(), this.expandedIv, this.placeHolder, this.options);
        }
    }

    private void handleBtnClick(int btnResId) {
        // Checked in order; any unlisted id, including editor tool buttons, falls through to
        // goEditor.
        if (btnResId == ResourceIds.photo_preview_iv) {
            zoomImageFromThumb(this.thumbIv);
        } else if (btnResId == ResourceIds.btn_facebook) {
            SocialShare.shareToFacebook(this, this.photoFile, "image/*");
            this.logger.logEvent("share_facebook_click");
        } else if (btnResId == ResourceIds.btn_instagram) {
            SocialShare.shareToInstagram(this, this.photoFile, "image/*");
            this.logger.logEvent("share_instagram_click");
        } else if (btnResId == ResourceIds.btn_twitter) {
            SocialShare.shareToTwitter(this, this.photoFile, "image/*");
            this.logger.logEvent("share_whatsapp_click");
        } else if (btnResId == ResourceIds.btn_whatsapp) {
            SocialShare.shareToWhatsapp(this, this.photoFile, "image/*");
            this.logger.logEvent("share_whatsapp_click");
        } else if (btnResId == ResourceIds.btn_messenger) {
            SocialShare.shareToMessenger(this, this.photoFile, "image/*");
            this.logger.logEvent("share_whatsapp_click");
        } else if (btnResId == ResourceIds.btn_share) {
            SocialShare.shareViaChooser(this, this.photoFile, "image/*");
            this.logger.logEvent("share_more_click");
        } else if (btnResId == ResourceIds.messenger_send_btn) {
            SocialShare.shareToMessenger(this, this.photoFile, "image/*");
        } else if (btnResId == ResourceIds.menu_home) {
            // Tells the caller, such as PhotoCropActivity, to finish too; -1 is RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("INTENT_DONE_TO_FINISH", true);
            setResult(-1, intent);
            finish();
        } else if (btnResId == ResourceIds.btn_home_gift) {
            // The busy layer stays up until onResume hides it.
            showBusyLayer();
            goGift();
        } else if (btnResId == ResourceIds.btn_rate) {
            showBusyLayer();
            ActionHelper.rateApp(this);
            cancelRate();
            // Recorded so that onCreate never shows the rating prompt again.
            PreferenceHelper.peekInstance().putBoolean(PREF_USER_CLICKED_RATE, true);
        } else if (btnResId == ResourceIds.btn_cancel) {
            cancelRate();
        } else if (btnResId == ResourceIds.btn_follow_instagram) {
            ActionHelper.followOnInstagram(this);
        } else if (btnResId == ResourceIds.btn_follow_facebook) {
            ActionHelper.followOnFacebook(this);
        } else if (btnResId == ResourceIds.btn_follow_twitter) {
            ActionHelper.followOnTwitter(this);
        } else if (btnResId == ResourceIds.btn_follow_google) {
            ActionHelper.followOnGoogle(this);
        } else if (btnResId == ResourceIds.btn_follow_google_play) {
            ActionHelper.openGooglePlay(this);
        } else {
            goEditor(btnResId);
        }
    }

    protected void goEditor(int btnResId) {
        // Passes the tapped id on to the editor launcher and records that this screen was left for
        // editing.
        AppLauncher.openInEditor(this, this.photoFile, btnResId);
        this.goOutEditor = true;
    }

    protected void goGift() {
    }

    private void zoomImageFromThumb(View thumbView) {
        // Stops any running zoom so that its listener tidies up before the new animation starts.
        if (this.mCurrentAnimator != null) {
            this.mCurrentAnimator.cancel();
        }
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        Point globalOffset = new Point();
        // Start bounds are the thumbnail's on-screen rectangle and final bounds the container's.
        // Both are then shifted by the container's global offset into the container's coordinates.
        thumbView.getGlobalVisibleRect(startBounds);
        findViewById(ResourceIds.container).getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // Pads the start bounds to the final aspect ratio, so one uniform scale maps the full
        // image onto the thumbnail area. Example: a 300x300 thumbnail and a 1080x600 container
        // have ratios 1 and 1.8, so startScale is 300/600 = 0.5 and each side grows by (540 - 300)
        // / 2 = 120.
        if (((float) finalBounds.width()) / ((float) finalBounds.height()) > ((float) startBounds.width()) / ((float) startBounds.height())) {
            startScale = ((float) startBounds.height()) / ((float) finalBounds.height());
            float startWidth = startScale * ((float) finalBounds.width());
            float deltaWidth = (startWidth - ((float) startBounds.width())) / 2.0f;
            startBounds.left = (int) (((float) startBounds.left) - deltaWidth);
            startBounds.right = (int) (((float) startBounds.right) + deltaWidth);
        } else {
            // Example: with a 300x300 thumbnail and a 1080x1920 container, startScale = 300/1080 ≈
            // 0.278, and the height grows by 1920 × 0.278 - 300 ≈ 233. That is split as about 117
            // above and 117 below; startHeight holds that half.
            startScale = ((float) startBounds.width()) / ((float) finalBounds.width());
            float deltaHeight = (((float) finalBounds.height()) * startScale) - ((float) startBounds.height());
            float startHeight = deltaHeight / 2.0f;
            startBounds.top = (int) (((float) startBounds.top) - startHeight);
            startBounds.bottom = (int) (((float) startBounds.bottom) + startHeight);
        }
        // Hides the thumbnail so that only the growing copy is seen.
        thumbView.setAlpha(0.0f);
        this.expandedIv.setVisibility(View.VISIBLE);
        this.photoPathTv.setVisibility(View.VISIBLE);
        // Scaling from the top-left corner lets X and Y follow the bounds' left and top edges
        // directly.
        this.expandedIv.setPivotX(0.0f);
        this.expandedIv.setPivotY(0.0f);
        AnimatorSet set = new AnimatorSet();
        // Moves and scales the expanded image from the padded thumbnail bounds to the container.
        // Meanwhile the toolbar and centre panel fade out and the path text fades in.
        set.play(ObjectAnimator.ofFloat(this.expandedIv, View.X, new float[]{(float) startBounds.left, (float) finalBounds.left})).with(ObjectAnimator.ofFloat(this.expandedIv, View.Y, new float[]{(float) startBounds.top, (float) finalBounds.top})).with(ObjectAnimator.ofFloat(this.expandedIv, View.SCALE_X, new float[]{startScale, 1.0f})).with(ObjectAnimator.ofFloat(this.expandedIv, View.SCALE_Y, new float[]{startScale, 1.0f})).with(ObjectAnimator.ofFloat(this.toolbar, View.ALPHA, new float[]{1.0f, 0.0f})).with(ObjectAnimator.ofFloat(this.centerLl, View.ALPHA, new float[]{1.0f, 0.0f})).with(ObjectAnimator.ofFloat(this.photoPathTv, View.ALPHA, new float[]{0.0f, 1.0f}));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        // When this run completes, the listener sets isImageEnlarged and clears mCurrentAnimator.
        set.addListener(new ZoomInAnimatorListener(this));
        set.start();
        this.mCurrentAnimator = set;
        // Tapping the enlarged image reverses the zoom back to these same start bounds and scale.
        this.expandedIv.setOnClickListener(new ZoomOutClickListener(this, startBounds, startScale, thumbView));
    }

    @Override // com.velsavex.corephoto.base.BusyLayer
    public void showBusyLayer() {
        // process_tv may be missing from the layout, so each lookup is null-checked.
        if (findViewById(ResourceIds.process_tv) != null) {
            findViewById(ResourceIds.process_tv).setVisibility(View.VISIBLE);
        }
    }

    @Override // com.velsavex.corephoto.base.BusyLayer
    public void hideBusyLayer() {
        if (findViewById(ResourceIds.process_tv) != null) {
            findViewById(ResourceIds.process_tv).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the image is enlarged, back plays the zoom-out through the image's click listener
        // instead of closing the screen.
        if (this.isImageEnlarged) {
            this.expandedIv.callOnClick();
        } else {
            super.onBackPressed();
        }
    }
}
