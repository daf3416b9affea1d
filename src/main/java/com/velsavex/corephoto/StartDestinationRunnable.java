/*
 * Launches the splash screen's destination activity and then finishes the splash. A launcher
 * intent (ACTION_MAIN) is replaced by a fresh intent, while any other incoming intent is reused,
 * keeping its action and extras but retargeted at destClass.
 */
package com.velsavex.corephoto;

import android.content.Intent;

class StartDestinationRunnable implements Runnable {
    final SplashActivity activity;

    StartDestinationRunnable(SplashActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public void run() {
        Intent intent = activity.getIntent();
        Intent startIntent;
        if (intent != null) {
            if (Intent.ACTION_MAIN.equals(intent.getAction())) {
                startIntent = new Intent(activity, activity.destClass);
            } else {
                startIntent = intent;
                // Reusing the intent also passes the SplashScreen extra on to the destination.
                startIntent.setClass(activity, activity.destClass);
            }
        } else {
            startIntent = new Intent(activity, activity.destClass);
        }
        activity.startActivity(startIntent);
        activity.finish();
    }

}
