/*
 * Supplies one PhotoFragment per file in the viewer's list, passing its absolute path and the
 * viewer's inSampleSize in the fragment arguments. The page-change callbacks it implements are all
 * empty.
 */
package com.velsavex.corephoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.velsavex.corephoto.fragment.PhotoFragment;

import java.io.File;

class PhotoPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    final PhotoViewerActivity owner;

    public PhotoPagerAdapter(PhotoViewerActivity activity, FragmentManager fm) {
        super(fm);
        this.owner = activity;
    }

    @Override
    public int getCount() {
        int size = owner.files.size();
        // After an edit, only one page is reported whatever the list size, so only position 0 is
        // ever built.
        if (owner.isAfterEdit) {
            return 1;
        }
        return size;
    }

    @Override
    public Fragment getItem(int position) {
        File photoFile = (File) owner.files.get(position);
        PhotoFragment photoFragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_PATH", photoFile.getAbsolutePath());
        args.putInt("BUNDLE_IN_SAMPLE_SIZE", owner.inSampleSize);
        photoFragment.setArguments(args);
        return photoFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        ((PhotoFragment) object).loadPhoto();
        return super.getItemPosition(object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
