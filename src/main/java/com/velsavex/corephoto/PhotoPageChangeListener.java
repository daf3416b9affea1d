/*
 * Keeps the viewer's current file and share intent in step with the ViewPager. On each page
 * selection, the file at that position becomes owner.photoFile, and the share intent's stream
 * extra is set to its file URI and handed again to the share action provider.
 */
package com.velsavex.corephoto;

import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.velsavex.corephoto.log.Logger;

import java.io.File;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoViewerActivity owner;

    PhotoPageChangeListener(PhotoViewerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.logInfo("PhotoActivity", "onPageSelected() position:" + position);
        // A position beyond the file list keeps the previous photoFile.
        if (position < owner.files.size()) {
            owner.photoFile = (File) owner.files.get(position);
        }
        // Skipped while no share provider, share intent or file exists yet.
        if (owner.shareActionProvider != null && owner.shareIntent != null && owner.photoFile != null) {
            owner.shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(owner.photoFile));
            owner.shareActionProvider.setShareIntent(owner.shareIntent);
        }
    }
}
