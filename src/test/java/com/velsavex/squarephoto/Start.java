/*
 * Runs as a plain program: main runs the single Robolectric test method run through JUnitCore, so
 * the emulated Android environment is set up as it is for the tests. run starts the splash with a
 * launcher intent and loops over screens. For each screen it prints the visible view tree,
 * advances the main looper, and builds the next started activity from its intent.
 */
package com.velsavex.squarephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsavex.photolib.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would, under Robolectric (the app's host here), follows its own flow from screen to
 * screen and prints what each screen shows. Run: mvn -q test-compile exec:java -Dexec.mainClass=com.velsavex.squarephoto.Start -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Running through JUnitCore with the class's runner is what creates the Robolectric
        // environment; calling run() directly would have no Android classes behind it.
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The cap of five screens ends a flow that keeps starting new screens. The loop also ends
        // when a screen starts nothing or its class cannot be loaded.
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            print(activity);
            // One second covers delayed posts such as the splash timer, so a screen that moves on
            // by itself has started its successor by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            try {
                // The target class is loaded by its component name, so any activity can be
                // followed, not only those the program imports.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("cannot open " + next.getComponent().getClassName() + ": " + e);
                activity = null;
            }
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's resource package, are named; for example
        // 0x7f0a0012 >>> 24 is 0x7f. Framework ids and NO_ID (-1) give null, so
        // getResourceEntryName is never called on them.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view is printed only if it has an app id, some text or is clickable, but recursion
        // below still visits all of its visible children.
        if (id != null || !text.isEmpty() || view.isClickable()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (view.getTag() != null ? " tag=" + view.getTag() : ""));
        }
        // Toolbar menu items are not child views, so they are listed from the menu.
        if (view instanceof Toolbar) {
            Menu menu = ((Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println(indent + "  menu item \"" + menu.getItem(i).getTitle() + "\"");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
