/*
 * Pager adapter that builds one StickerPagerFragment per sticker folder, passing the folder name
 * and its file list as arguments. File lists come from the app assets under thumbs/stickers and
 * are cached by page position, so each folder is listed once while the adapter lives.
 */
package com.velsavex.corephoto.sticker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;

import com.velsavex.corephoto.log.Logger;
import com.velsavex.corephoto.fragment.StickerPagerFragment;

public class StickerPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private String[] folderNames;

    private ArrayMap stickerCache;

    public StickerPagerAdapter(FragmentManager fm, Context context, String[] folderNames) {
        super(fm);
        this.context = context;
        this.folderNames = folderNames;

        // Sized for one entry per folder; keys are boxed page positions.
        stickerCache = new ArrayMap(folderNames.length);
    }

    /**
     * The name must contain ".png"; text from its last occurrence on is dropped, so "animals.png"
     * becomes "animals".
     */
    private String stripPngSuffix(String folderName) {
        return folderName.substring(0, folderName.lastIndexOf(".png"));
    }

    private String[] getStickerFiles(int position) {
        // A failed listing leaves no entry, so null is returned and the listing is tried again on
        // the next call.
        if (stickerCache.get(position) == null) {
            try {
                String folderName = stripPngSuffix(folderNames[position]);

                String[] stickerNames = context.getAssets().list("thumbs/stickers/" + folderName);
                stickerCache.put(position, stickerNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (String[]) stickerCache.get(position);
    }

    @Override
    public int getCount() {
        return folderNames.length;
    }

    @Override
    public Fragment getItem(int position) {

        String[] stickerNames = getStickerFiles(position);

        String folderName = stripPngSuffix(folderNames[position]);

        StickerPagerFragment instance = new StickerPagerFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_FOLDER_NAME", folderName);
        args.putStringArray("BUNDLE_STICKERS", stickerNames);
        // Logs the raw name, suffix included.
        Logger.logInfo("StickerPagerAdapter", "getItem() folderName:" + folderNames[position]);
        instance.setArguments(args);
        return instance;
    }
}
