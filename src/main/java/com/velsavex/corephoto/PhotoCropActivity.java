/*
 * Crops one image. onCreate decodes the input path, downsampled to the screen size, into a
 * CropImageView in free mode. onRatioClick switches the crop mode and moves a background highlight
 * among menusLl's children, and onBtnClick cancels, rotates by 90 degrees or crops. With no
 * INTENT_OUT_PATH extra, the crop is saved as a timestamped JPEG in the save directory and opened
 * in a preview activity for result; a done result from that preview is passed back before this
 * screen finishes. With an output path, the crop is written there and RESULT_OK is returned.
 */
package com.velsavex.corephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.CropImageView.CropMode;
import com.isseiaoki.simplecropview.CropImageView.RotateDegrees;
import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;
import java.io.IOException;

public class PhotoCropActivity extends AppCompatActivity {
    protected static final int MODE_PREVIEW = 101;
    private static final int REQ_FOR_PREVIEW = 101;
    private static final String TAG = "PhotoCropActivity";
    private CropImageView cropImageView;
    /**
     * Blocks repeated done taps while a save or preview is under way; onActivityResult clears it
     * when the preview returns.
     */
    private boolean doneBtnClicked;
    private Bitmap mBitmap;
    private LinearLayout menusLl;
    /**
     * Null means each done tap saves to a new file and opens the preview; non-null is the
     * destination the caller supplied.
     */
    private String outputPath;
    /**
     * Child index in menusLl of the highlighted ratio button; 1 matches FREE, the initial crop
     * mode.
     */
    private int preSelectedIndex;

    /**
     * Returns null here; onBtnClick uses the result as the target class of the preview Intent.
     */
    protected Class getActivity(int mode) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is cleared whatever the result code, so done works again after coming back from
        // the preview.
        if (requestCode == REQ_FOR_PREVIEW) {
            this.doneBtnClicked = false;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_FOR_PREVIEW:
                    // Only an INTENT_DONE_TO_FINISH extra set to true closes this screen too,
                    // passing the same extra on in a RESULT_OK result.
                    if (data != null && data.getBooleanExtra("INTENT_DONE_TO_FINISH", false)) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("INTENT_DONE_TO_FINISH", true);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void onBtnClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.action_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == ResourceIds.action_rotate) {
            this.cropImageView.rotateImage(RotateDegrees.ROTATE_90D);
        } else if (id == ResourceIds.action_done && !this.doneBtnClicked) {
            this.doneBtnClicked = true;
            Bitmap cropped = this.cropImageView.getCroppedBitmap();
            if (cropped != null) {
                Logger.logInfo(TAG, "Width:" + cropped.getWidth() + " Height:" + cropped.getHeight());
                if (this.outputPath == null) {
                    File file = new File(AppUtils.getInstance().getSaveDirectory(), AppUtils.getTimestampString() + ".jpg");
                    this.outputPath = file.getAbsolutePath();
                    try {
                        AppUtils.getInstance().saveBitmap(cropped, file.getAbsolutePath(), true);
                        Intent intent = new Intent(this, getActivity(MODE_PREVIEW));
                        intent.putExtra("INTENT_OUT_PATH", this.outputPath);
                        startActivityForResult(intent, REQ_FOR_PREVIEW);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reset so the next done tap takes this branch again and writes another new
                    // file, instead of reaching the overwrite branch below.
                    this.outputPath = null;
                    return;
                }
                // Recycles the decoded source bitmap before saving, unless getCroppedBitmap
                // returned that very object.
                if (!(this.mBitmap == null || this.mBitmap == cropped)) {
                    this.mBitmap.recycle();
                    this.mBitmap = null;
                }
                try {
                    AppUtils.getInstance().saveBitmap(cropped, this.outputPath, false);
                    setResult(RESULT_OK);
                    finish();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.getInstance(this);
        setContentView(LayoutIds.activity_photo_crop);
        String inputPath = getIntent().getStringExtra("INTENT_IN_PATH");
        this.outputPath = getIntent().getStringExtra("INTENT_OUT_PATH");
        // INTENT_PATHS[0] is used only when INTENT_IN_PATH is absent and the array is present and
        // non-empty.
        if (!(inputPath != null || getIntent().getStringArrayExtra("INTENT_PATHS") == null || getIntent().getStringArrayExtra("INTENT_PATHS").length <= 0)) {
            inputPath = getIntent().getStringArrayExtra("INTENT_PATHS")[0];
        }
        CropMode cropMode = CropMode.FREE;
        this.mBitmap = AppUtils.decodeSampledBitmap(inputPath, CorePhotoApplication.getScreenWidth(this), CorePhotoApplication.getScreenHeight(this));
        this.cropImageView = (CropImageView) findViewById(ResourceIds.cropImageView);
        if (this.cropImageView != null) {
            this.cropImageView.setImageBitmap(this.mBitmap);
            this.cropImageView.setCropMode(cropMode);
        }
        this.preSelectedIndex = 1;
        this.menusLl = (LinearLayout) findViewById(ResourceIds.menus_ll);
        // The initial highlight is skipped when the layout has no menus_ll or no child at that
        // index.
        if (!(this.menusLl == null || this.menusLl.getChildAt(this.preSelectedIndex) == null)) {
            this.menusLl.getChildAt(this.preSelectedIndex).setBackgroundColor(-1593835521);
        }
        this.doneBtnClicked = false;
        initAdv();
    }

    protected void initAdv() {
    }

    public void onRatioClick(View v) {
        // Child index of the tapped button: square 0, free 1, 4:3 2, 16:9 3, 3:4 4, 9:16 5. An
        // unlisted id leaves 0, the square index, without changing the crop mode.
        int ratioRclicked = 0;
        int id = v.getId();
        if (id == ResourceIds.r1_1_iv) {
            this.cropImageView.setCropMode(CropMode.SQUARE);
        } else if (id == ResourceIds.r_free_iv) {
            ratioRclicked = 1;
            this.cropImageView.setCropMode(CropMode.FREE);
        } else if (id == ResourceIds.r4_3_iv) {
            ratioRclicked = 2;
            this.cropImageView.setCropMode(CropMode.RATIO_4_3);
        } else if (id == ResourceIds.r16_9_iv) {
            ratioRclicked = 3;
            this.cropImageView.setCropMode(CropMode.RATIO_16_9);
        } else if (id == ResourceIds.r3_4_iv) {
            ratioRclicked = 4;
            this.cropImageView.setCropMode(CropMode.RATIO_3_4);
        } else if (id == ResourceIds.r9_16_iv) {
            ratioRclicked = 5;
            this.cropImageView.setCropMode(CropMode.RATIO_9_16);
        }
        // The highlight moves only when the index changes: the old child gets the other background
        // colour and the new child the highlight colour.
        if (ratioRclicked != this.preSelectedIndex) {
            this.menusLl.getChildAt(this.preSelectedIndex).setBackgroundColor(16777215);
            this.menusLl.getChildAt(ratioRclicked).setBackgroundColor(-1593835521);
            this.preSelectedIndex = ratioRclicked;
        }
    }
}
