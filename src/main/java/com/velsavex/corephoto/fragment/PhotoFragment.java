/*
 * Shows one image file, whose path and sample size come from the arguments, in a single ImageView.
 * onCreateView inflates the layout, finds the view and loads the image into it.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.util.ImageLoader;

public class PhotoFragment extends Fragment {
    private ImageView photoIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_photo, container, false);
        photoIv = (ImageView) view.findViewById(ResourceIds.photo_iv);
        loadPhoto();
        return view;
    }

    public void loadPhoto() {
        // loadPhoto may be called before the view exists or without arguments; it then does
        // nothing, and onCreateView loads again.
        if (photoIv == null || getArguments() == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Full 32-bit colour per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 1 (the default) decodes at full size; 2 halves each side, so the image uses a quarter of
        // the memory.
        options.inSampleSize = getArguments().getInt("BUNDLE_IN_SAMPLE_SIZE", 1);
        ImageLoader.displayFile(getActivity(), getArguments().getString("BUNDLE_PATH"), photoIv, null, options);
    }
}
