/*
 * Click handler for the home edit button, whose action depends on the selected page. On page 0 it
 * passes the click to the hosting HomeBaseActivity2, so the Activity must be of that type. On
 * other pages it launches that page's app when it is installed, and otherwise opens its store
 * listing through AppLauncher. It reads currentPosition and packageNames, which
 * HomePageChangeListener keeps in step with the pager.
 */
package com.velsavex.corephoto.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.velsavex.corephoto.HomeBaseActivity2;
import com.velsavex.corephoto.util.AppLauncher;
import com.velsavex.corephoto.util.AppUtils;

class EditClickListener implements View.OnClickListener {
    final HomeFragment2 owner;

    EditClickListener(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.currentPosition == 0) {
            if (owner.getActivity() != null) {
                ((HomeBaseActivity2) owner.getActivity()).onBtnClick(v);
            }
        } else {
            String pkgName = owner.packageNames[owner.currentPosition];
            if (AppUtils.isPackageInstalled(pkgName, owner.getActivity())) {
                PackageManager pm = owner.getActivity().getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(pkgName);
                // getLaunchIntentForPackage returns null for a package with no launcher entry, and
                // the click then does nothing.
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    owner.getActivity().startActivity(intent);
                }
            } else {
                AppLauncher.openMarket(owner.getActivity(), pkgName);
            }
        }
    }
}
