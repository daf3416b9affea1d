/*
 * Base fragment that picks a promoted package through PromoHelper, looks up its title, and then
 * builds the home layout. The layout hides the button for a fixed package name when that app is
 * not installed, and labels the recommend button with the promoted app's icon and title. onCreate
 * runs before onCreateView, so packageName and appName are ready when the button is filled.
 * HomeFragment2 inherits both fields. onCreateView hands the finished root to the initAdv hook
 * last.
 */
package com.velsavex.corephoto.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.corephoto.ResourceIds;
import com.velsavex.corephoto.promo.PromoHelper;
import com.velsavex.corephoto.util.AppUtils;

public class BaseFragment extends Fragment {
    protected static final String TAG = "";

    /**
     * Package of the promoted app. It is set in onCreate, and getPackageName can also fill it on
     * demand.
     */
    protected String packageName;
    /**
     * Title looked up for packageName in onCreate and used as the recommend button text.
     */
    protected String appName;

    /**
     * Returns the cached package and picks one only when none is set and a Context is attached.
     * Before attachment it returns null without caching, so a later call can still fill it.
     */
    public String getPackageName() {
        if (packageName == null && getContext() != null) {
            packageName = PromoHelper.pickRandomPromoPackage(getContext());
        }
        return packageName;
    }

    protected void initAdv(View rootView){
        //init advertisement
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This overwrites any package cached earlier by getPackageName, and it keeps appName
        // matched to the package actually shown.
        packageName = PromoHelper.pickRandomPromoPackage(getContext());
        appName = PromoHelper.getPromoTitle(getResources(), packageName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.frag_home, container, false);

        View button = rootView.findViewById(ResourceIds.btn_home_instagram);
        // findViewById gives null when the layout lacks this button, hence the check before hiding
        // it.
        if (button != null && !AppUtils.isPackageInstalled("com.instagram.android", getActivity())) {
            button.setVisibility(View.GONE);
        }

        View view = rootView.findViewById(ResourceIds.btn_recommend);
        if (view != null && view instanceof Button) {
            Button appButton = (Button) view;

            // With no promoted package, the button keeps its layout text and icon.
            if (packageName != null) {
                int resId = PromoHelper.getIconResource(getResources(), packageName);
                Drawable drawable;
                drawable = getResources().getDrawable(resId);
                if (drawable != null) {
                    // The icon goes on the left side at its own size.
                    appButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                appButton.setText(appName);
            }
        }

        initAdv(rootView);


        return rootView;
    }
}
