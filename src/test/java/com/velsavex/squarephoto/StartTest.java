/*
 * Checks that the splash, built with no intent, inflates the splash_home layout. It also checks
 * that the corephoto library's layout constant equals this app's generated id, and that the first
 * child of the splash root shows the app name.
 */
package com.velsavex.squarephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.velsavex.corephoto.LayoutIds;
import com.velsavex.photolib.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashHome() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        assertNotNull(splash.findViewById(R.id.splashscreen));
        assertEquals(LayoutIds.splash_home, R.layout.splash_home);
        // The title is taken as the first child of the splash root, so reordering the layout's
        // children breaks this test.
        TextView title = (TextView) ((android.view.ViewGroup) splash.findViewById(R.id.splashscreen)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
    }
}
