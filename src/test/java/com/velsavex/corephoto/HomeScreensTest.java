/*
 * Robolectric tests for the settings screens, the about screen and the sister-app list, each built
 * as a real activity and checked through its views, stored values and started intents. The
 * settings tests go through open(), which starts EditorAndCameraSettingsActivity with a mode and a
 * type and returns the preference fragment it placed in content_frame. They then change a
 * preference and read the saved value back through SettingsActivity's static getters, so each one
 * covers both the screen and what gets stored.
 */
package com.velsavex.corephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velsavex.corephoto.promo.PromoItem;
import com.velsavex.corephoto.view.gallery.PromoViewHolder;
import com.velsavex.photolib.EditorAndCameraSettingsActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
/** The screens that home and the editors' settings action open: settings, sister apps (gift) and about. */
public class HomeScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so the fragment is already
     * attached when it is looked up. The cast assumes content_frame holds a PreferenceFragment.
     */
    private PreferenceFragment open(int mode, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorAndCameraSettingsActivity.class)
                .putExtra("INTENT_SETTINGS_MODE", mode).putExtra("INTENT_SETTINGS_TYPE", type);
        EditorAndCameraSettingsActivity activity = Robolectric.buildActivity(EditorAndCameraSettingsActivity.class, intent).setup().get();
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(ResourceIds.content_frame);
    }

    @Test
    public void squareEditorRandomOperationsStartFromDefaultsAndKeepTheUsersChoice() {
        PreferenceFragment fragment = open(SettingsActivity.MODE_SQUARE_EDITOR, SettingsActivity.TYPE_EDITOR);
        Set<String> defaults = new HashSet<String>(Arrays.asList(fragment.getResources()
                .getStringArray(ArrayResourceIds.squareEditorRandomOpsDefaultValues)));
        // Nothing has been stored yet, so the getter must fall back to the resource's default
        // array; comparing as sets ignores order.
        assertEquals(defaults, SettingsActivity.getRandomOpsValueSet(SettingsActivity.MODE_SQUARE_EDITOR, fragment.getActivity()));

        MultiSelectListPreference pref = (MultiSelectListPreference) fragment.findPreference("PREF_RANDOM_OPERATIONS");
        // Arrays.toString fixes both the entries and their order, so adding or reordering an entry
        // breaks this line.
        assertEquals("[Background, Effect, Frame]", Arrays.toString(pref.getEntries()));
        // The square editor's preference set leaves out the camera-only show-after-capture option.
        assertNull(fragment.findPreference("PREF_SHOW_AFTER_CAPTURE"));

        // Calling the change listener directly, rather than setting values on the preference,
        // tests the listener's own saving and summary update.
        pref.getOnPreferenceChangeListener().onPreferenceChange(pref, Collections.singleton("11"));
        // the rect ad under the settings loads none (ad stand-in): its container is hidden
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper first lets the posted ad callback run and hide the container
        // before its visibility is read.
        assertEquals(View.GONE, fragment.getActivity().findViewById(ResourceIds.adv_ll).getVisibility());
        assertEquals(Collections.singleton("11"),
                SettingsActivity.getRandomOpsValueSet(SettingsActivity.MODE_SQUARE_EDITOR, fragment.getActivity()));
        // The summary must be rebuilt from the new set, showing the chosen entry in brackets and
        // dropping the others.
        assertTrue(pref.getSummary().toString().contains("[BACKGROUND]"));
        assertFalse(pref.getSummary().toString().contains("EFFECT"));
    }

    @Test
    public void collageCameraSettingsStartFromTheCamerasDefaultsAndRandomEffectFollowsCaptureAll() {
        PreferenceFragment fragment = open(SettingsActivity.MODE_COLLAGE_CAMERA, SettingsActivity.TYPE_CAMERA);
        Preference randomEffect = fragment.findPreference("PREF_RANDOM_EFFECT");
        CheckBoxPreference captureAll = (CheckBoxPreference) fragment.findPreference("PREF_CAPTURE_N");
        assertTrue(captureAll.isChecked()); // fresh: what the cameras do when the value is unset
        assertTrue(((CheckBoxPreference) fragment.findPreference("PREF_SHOW_AFTER_CAPTURE")).isChecked());
        assertTrue(randomEffect.isEnabled());
        // Unchecking capture-all must disable the random-effect preference at once, with no save
        // or reopen in between.
        captureAll.setChecked(false);
        assertFalse(randomEffect.isEnabled());

        // A second settings activity in shape-camera mode shows that random effect is offered only
        // to the collage camera, while show-after-capture is common to both cameras.
        PreferenceFragment other = open(SettingsActivity.MODE_SHAPE_CAMERA, SettingsActivity.TYPE_CAMERA);
        assertNull(other.findPreference("PREF_RANDOM_EFFECT"));
        assertTrue(other.findPreference("PREF_SHOW_AFTER_CAPTURE") != null);
    }

    @Test
    public void aboutShowsTheVersionAndMailsTheMaker() {
        AboutActivity about = Robolectric.buildActivity(com.velsavex.photolib.AboutActivity.class).setup().get();
        // The version label must combine the app name and the version name.
        assertEquals("Square Photo 1.0", ((TextView) about.findViewById(ResourceIds.btn_version)).getText().toString());
        about.findViewById(ResourceIds.btn_contact).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        // Contact must start an intent whose data is a mailto: URI built from the feedback_email
        // string.
        assertEquals(Uri.parse("mailto:" + about.getString(ResourceIds2.feedback_email)), mail.getData());
    }

    @Test
    public void giftListsSisterAppsToInstallFirstThenToOpen() {
        // The package is installed in the shadow package manager before the gift activity is
        // built, so it counts as installed when the list is assembled.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.velsavex.pip";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        GiftActivity gift = Robolectric.buildActivity(com.velsavex.photolib.GiftActivity.class).setup().get();

        // all but this app itself; the installed one last
        assertEquals(12, gift.appList.size());
        // Index 11 is the last of the 12 entries, where the list places the installed app.
        PromoItem last = (PromoItem) gift.appList.get(11);
        assertEquals("com.velsavex.pip", last.getPackageName());
        assertTrue(last.isSelected());

        RecyclerView list = (RecyclerView) gift.findViewById(ResourceIds.promo_lv);
        // Position 0 holds an app that is not installed, so its button reads Install.
        PromoViewHolder first = (PromoViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Install", first.mOpenBtn.getText().toString());
        first.mOpenBtn.performClick();
        // The progress text is shown while the store opens.
        assertEquals(View.VISIBLE, gift.findViewById(ResourceIds.process_tv).getVisibility());
        // Install opens the market details page for that row's package.
        assertEquals(Uri.parse("market://details?id=" + ((PromoItem) gift.appList.get(0)).getPackageName()),
                shadowOf(gift).getNextStartedActivity().getData());
    }
}
