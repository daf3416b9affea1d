/*
 * Home screen built on BaseFragment: a ViewPager with one cover per package name, plus a page
 * indicator, an edit/open button, previous and next arrows and a promo image. onCreateView loads
 * the package array, builds the pager and wires listeners that share this fragment's
 * package-private fields. It then shows the controls with a hide timer or starts an auto-slide
 * timer, depending on how many times the app has been opened. The listeners read and change
 * currentPosition and the views, so every view must be assigned here before any listener can fire.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.velsavex.corephoto.ArrayResourceIds;
import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.promo.PromoHelper;
import com.velsavex.corephoto.util.AppUtils;
import com.velsavex.corephoto.util.PreferenceHelper;
import com.velsavex.corephoto.view.gallery.AppPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeFragment2 extends BaseFragment {
    private FragmentPagerAdapter pagerAdapter;
    ViewPager viewPager;
    Button editButton;
    ImageButton leftButton;
    ImageButton rightButton;
    /**
     * Package for each page, indexed by pager position.
     */
    String[] packageNames;
    /**
     * Selected page, updated by HomePageChangeListener and starting at 0.
     */
    int currentPosition;
    ImageView promoImage;
    CirclePageIndicator indicator;
    /**
     * Stays 0 until assigned; getAspectRatio defaults it to 16:9 on first read.
     */
    float aspectRatio;

    /**
     * Shows only the indicator and leaves the buttons in their layout state before starting
     * HideViewTimer with the interval.
     */
    private void startAutoSlide(int interval) {
        indicator.setVisibility(View.VISIBLE);
        new HideViewTimer(this, interval, interval).start();
    }

    /**
     * editButton's visibility is the single on/off flag for all the controls. Hiding hides all
     * four. Showing shows the right arrow only when not on the last page and the left arrow only
     * when not on page 0, so on page 0 of 3 only the right arrow appears; it then starts
     * HideControlsTimer.
     */
    private void toggleControls(int interval) {
        if (editButton.getVisibility() == View.VISIBLE) {
            editButton.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        } else {
            editButton.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            if (currentPosition != packageNames.length - 1) {
                rightButton.setVisibility(View.VISIBLE);
            }
            if (currentPosition != 0) {
                leftButton.setVisibility(View.VISIBLE);
            }
            new HideControlsTimer(this, interval, interval).start();
        }
    }

    public float getAspectRatio() {
        // The exact comparison works because an unset float field is exactly 0.
        if (aspectRatio == 0f) {
            aspectRatio = 16f / 9f;
        }
        return aspectRatio;
    }

    /**
     * This toggles, so a tap while the controls are visible hides them.
     */
    public void showControls() {
        toggleControls(5000);
    }

    /**
     * Does nothing until onCreateView has created the adapter.
     */
    public void refreshPages(){
        if(pagerAdapter != null){
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.frag_home, container, false);
        // The code reads indices 1 and 2 directly, so the array needs at least three entries.
        packageNames = getResources().getStringArray(
                ArrayResourceIds.coverPackageNames);
        // When entry 1 is installed and entry 2 is not, the two swap so the uninstalled app comes
        // first: [a, b, c] with only b installed becomes [a, c, b].
        if (AppUtils.isPackageInstalled(packageNames[1], getContext()) &&
                !AppUtils.isPackageInstalled(packageNames[2], getContext())) {
            String str = packageNames[1];
            packageNames[1] = packageNames[2];
            packageNames[2] = str;
        }

        editButton = (Button) rootView.findViewById(ResourceIds.cover_edit_ib);
        rightButton = (ImageButton) rootView
                .findViewById(ResourceIds.cover_right_ib);
        leftButton = (ImageButton) rootView
                .findViewById(ResourceIds.cover_left_ib);
        promoImage = (ImageView) rootView
                .findViewById(ResourceIds.promo_item_gp_iv);
        viewPager = (ViewPager) rootView.findViewById(ResourceIds.cover_vp);

        // The adapter gets the possibly reordered array, so its pages match the indices the
        // listeners use.
        pagerAdapter = new AppPagerAdapter(getChildFragmentManager(),
                getActivity(), packageNames);

        viewPager.setAdapter(pagerAdapter);
        indicator = (CirclePageIndicator) rootView.findViewById(ResourceIds.cover_indicator);
        indicator.setViewPager(viewPager);

        editButton.setText(getString(ResourceIds2.btn_edit));

        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        promoImage.setOnClickListener(new PromoClickListener(this));
        editButton.setOnClickListener(new EditClickListener(this));
        leftButton.setOnClickListener(new PrevClickListener(this));
        rightButton.setOnClickListener(new NextClickListener(this));

        // set current position
        viewPager.setCurrentItem(0);
        indicator.setCurrentItem(0);

        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(this));

        View view = rootView.findViewById(ResourceIds.btn_recommend);
        if (view != null && view instanceof Button) {
            Button button = (Button) view;

            // This relies on BaseFragment.onCreate having set packageName and appName before the
            // view is created.
            int resId = PromoHelper.getIconResource(getResources(), packageName);
            Drawable drawable;
            drawable = getResources().getDrawable(resId);
            if (drawable != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            button.setText(appName);
        }

        // Fewer than five recorded opens (a missing value counts as 0) shows every control with a
        // 5000 timer. From five opens on, startAutoSlide(4000) runs instead.
        if (PreferenceHelper.peekInstance().getInt("PREF_NUM_OF_OPENED", 0) < 5) {
            toggleControls(5000);
        } else {
            startAutoSlide(4000);
        }

        return rootView;
    }
}
