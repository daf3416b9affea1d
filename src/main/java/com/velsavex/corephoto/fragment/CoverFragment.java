/*
 * One page of the home cover pager. In onCreate it reads its image resource, title, page index,
 * screen size and sample size from the arguments Bundle, and in onCreateView it decodes and shows
 * the image. Page 0 prefers a cover photo saved in app storage and falls back to the bundled
 * resource. Other pages show the resource plus the app title. Arguments must be set before
 * onCreate, since each getArguments() result is used without a null check. Taps on the image go to
 * the parent HomeFragment2 through CoverClickListener.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.util.AppUtils;

import java.io.File;

public class CoverFragment extends Fragment {
    private int resourceId;
    private String appName;
    private int index;
    private int screenWidth;
    private int screenHeight;
    /**
     * Subsampling factor for resource decoding. A value of 2 decodes a 1080x1920 image at 540x960,
     * and values of 1 or less decode at full size.
     */
    private int inSampleSize;

    /**
     * The no-argument constructor lets the framework recreate the fragment; all state comes from
     * the arguments.
     */
    public CoverFragment() {
    }

    /**
     * ARGB_8888 uses 4 bytes per pixel and is used only on large-memory devices. Otherwise RGB_565
     * uses 2 bytes per pixel with no alpha, halving bitmap memory. With no Activity attached, the
     * smaller format is chosen.
     */
    private Bitmap loadBitmap(int sampleSize) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        if (getActivity() != null && CorePhotoApplication.isLargeMem(getActivity())) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Missing int keys read as 0, which means page index 0 and a full-size decode; a missing title
     * reads as null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resourceId = getArguments().getInt("BUNDLE_RESOURCE_ID");
        appName = getArguments().getString("BUNDLE_APP_NAME");
        index = getArguments().getInt("BUNDLE_INDEX");
        screenWidth = getArguments().getInt("BUNDLE_SCREEN_W");
        screenHeight = getArguments().getInt("BUNDLE_SCREEN_H");
        inSampleSize = getArguments().getInt("BUNDLE_IN_SAMPLE_SIZE");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.frag_home_cover, container, false);
        ImageView imageView = (ImageView) rootView.findViewById(ResourceIds.cover_page_iv);

        Bitmap bitmap = null;
        // Only the first page may use the saved cover file.
        if (index == 0) {
            File coverFile = new File(getActivity().getFilesDir(), ".cover.jpg");
            if (coverFile.exists()) {
                // The requested size is the screen width by half the height, e.g. 1080 by 960 on a
                // 1080x1920 screen.
                bitmap = AppUtils.decodeSampledBitmap(coverFile.getAbsolutePath(), screenWidth,
                        screenHeight / 2);
            } else {
                bitmap = loadBitmap(inSampleSize);
            }
        } else {
            bitmap = loadBitmap(inSampleSize);
            // The title view is filled only on the other pages; page 0 keeps its layout text.
            TextView textView = (TextView) rootView.findViewById(ResourceIds.cover_page_tv);
            textView.setText(appName);
        }
        imageView.setImageBitmap(bitmap);

        // tapping the cover toggles the home controls
        imageView.setOnClickListener(new CoverClickListener(this));

        return rootView;
    }

}
