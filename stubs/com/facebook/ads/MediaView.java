// Stand-in for the Facebook Audience Network SDK (ad service, served by no registry): the view of a native ad's image.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; shows no image, unlike the SDK.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
