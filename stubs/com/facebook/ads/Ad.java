// Stand-in for the Facebook Audience Network SDK (ad service, served by no registry): an ad unit.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
