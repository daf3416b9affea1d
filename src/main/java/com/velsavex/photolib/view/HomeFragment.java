/*
 * Fills the fragment's ad container with either a rectangular ad or a bottom-aligned banner,
 * chosen by the screen's proportions. It then releases whichever ad it created when the view is
 * destroyed.
 */
package com.velsavex.photolib.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velsavex.corephoto.CorePhotoApplication;
import com.velsavex.corephoto.ads.BannerAd;
import com.velsavex.corephoto.ads.RectAd;
import com.velsavex.corephoto.fragment.BaseFragment;
import com.velsavex.photolib.R;

public class HomeFragment extends BaseFragment {

    private RectAd myRectAd;

    private BannerAd myBannerAd;

    @Override
    protected void initAdv(View view) {
        // Without an attached activity no ad is created, so onDestroyView finds both fields null
        // and releases nothing.
        if(getActivity() != null){
            ViewGroup advContainer = (ViewGroup) view.findViewById(R.id.adv_ll);
            int screenWidth = CorePhotoApplication.getScreenWidth(getActivity());
            int screenHeight = CorePhotoApplication.getScreenHeight(getActivity());
            // A rectangle is used unless the height is at most half the width: 1080x1920 gives
            // 1920 > 540, a rectangle, while 2000x900 gives 900 > 1000, false, so a banner.
            if(screenHeight > screenWidth / 2){
                myRectAd = new RectAd(getActivity(), advContainer, 5);
            }else {
                // The cast requires the container's parent to be a LinearLayout; bottom gravity
                // plus a 10 px margin keeps the short banner at the bottom of that layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) advContainer.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = 10;
                advContainer.setLayoutParams(params);

                myBannerAd = new BannerAd(getActivity(), advContainer.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Each ad is released and its field cleared before super.onDestroyView, so a recreated
        // view starts with no reference to an old ad.
        if(myRectAd != null){
            myRectAd.destroy2();
            myRectAd = null;
        }

        if(myBannerAd != null){
            myBannerAd.destroy();
            myBannerAd = null;
        }

        super.onDestroyView();
    }
}
