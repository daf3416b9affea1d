/*
 * Lifecycle calls that a host forwards to an ad: saving state, handling an intent with saved
 * state, resume, pause and destroy.
 */
package com.facebook.ads.internal.webview;

import android.content.Intent;
import android.os.Bundle;

public interface AdLifecycle {

    void saveState(Bundle outState);

    void handleIntent(Intent intent, Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();
}
