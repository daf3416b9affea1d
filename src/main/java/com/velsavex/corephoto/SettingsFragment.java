package com.velsavex.corephoto;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;

import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SettingsFragment extends PreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    private String[] entries;
    private String[] entryValues;
    private String[] defaultValues;
    int mode;
    private int type;

    private String getEntryForValue(String value) {
        String entry = "";
        int size = entries.length;
        for (int i = 0; i < size; i++) {
            if (value.equals(entryValues[i])) {
                entry = entries[i];
                break;
            }
        }
        return entry.toUpperCase();
    }

    private void setupPreferences() {

        int entriesId;
        int valuesId;
        int defaultValuesId;
        switch (mode) {
            case SettingsActivity.MODE_DEFAULT_EDITOR:
                entriesId = ArrayResourceIds.defaultEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.defaultEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.defaultEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLUR_EDITOR:
                entriesId = ArrayResourceIds.blurEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.blurEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.blurEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_PIP_EDITOR:
                entriesId = ArrayResourceIds.pipEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.pipEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.pipEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_MIRROR_EDITOR:
                entriesId = ArrayResourceIds.mirrorEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.mirrorEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.mirrorEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_MIRROR_CAMERA:
                entriesId = ArrayResourceIds.mirrorCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.mirrorCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.mirrorCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLENDER_EDITOR:
                entriesId = ArrayResourceIds.blenderEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.blenderEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.blenderEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SHAPE_EDITOR:
                entriesId = ArrayResourceIds.shapeEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.shapeEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.shapeEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_G:
                entriesId = ArrayResourceIds.collageEditorGRandomOpsEntries;
                valuesId = ArrayResourceIds.collageEditorGRandomOpsValues;
                defaultValuesId = ArrayResourceIds.collageEditorGRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_S:
                entriesId = ArrayResourceIds.collageEditorSRandomOpsEntries;
                valuesId = ArrayResourceIds.collageEditorSRandomOpsValues;
                defaultValuesId = ArrayResourceIds.collageEditorSRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_EDITOR_F:
                entriesId = ArrayResourceIds.collageEditorFRandomOpsEntries;
                valuesId = ArrayResourceIds.collageEditorFRandomOpsValues;
                defaultValuesId = ArrayResourceIds.collageEditorFRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_PIP_CAMERA:
                entriesId = ArrayResourceIds.pipCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.pipCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.pipCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_DEFAULT_CAMERA:
                entriesId = ArrayResourceIds.defaultCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.defaultCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.defaultCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLENDER_CAMERA:
                entriesId = ArrayResourceIds.blenderCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.blenderCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.blenderCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_COLLAGE_CAMERA:
                entriesId = ArrayResourceIds.collageCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.collageCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.collageCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SHAPE_CAMERA:
                entriesId = ArrayResourceIds.shapeCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.shapeCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.shapeCameraRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_BLUR_CAMERA:
                entriesId = ArrayResourceIds.blurEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.blurEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.blurEditorRandomOpsDefaultValues;
                break;
            case SettingsActivity.MODE_SQUARE_EDITOR:
                entriesId = ArrayResourceIds.squareEditorRandomOpsEntries;
                valuesId = ArrayResourceIds.squareEditorRandomOpsValues;
                defaultValuesId = ArrayResourceIds.squareEditorRandomOpsDefaultValues;
                break;
            default:
                entriesId = ArrayResourceIds.defaultCameraRandomOpsEntries;
                valuesId = ArrayResourceIds.defaultCameraRandomOpsValues;
                defaultValuesId = ArrayResourceIds.defaultCameraRandomOpsDefaultValues;
        }

        entries = getResources().getStringArray(entriesId);
        entryValues = getResources().getStringArray(valuesId);
        defaultValues = getResources().getStringArray(defaultValuesId);
        MultiSelectListPreference pref = (MultiSelectListPreference) findPreference("PREF_RANDOM_OPERATIONS");
        pref.setEntries(entries);
        pref.setEntryValues(entryValues);
        pref.setValues(getSelectedValues());
        pref.setSummary(getSummary());
        pref.setOnPreferenceClickListener(new MultiSelectClickListener(this, pref));
        pref.setOnPreferenceChangeListener(new MultiSelectChangeListener(this, pref));
    }

    final Set<String> getSelectedValues() {
        Set<String> valueSet = new HashSet<String>(Arrays.asList(defaultValues));
        return PreferenceHelper.peekInstance() != null?PreferenceHelper.peekInstance().getStringSet(SettingsActivity.PREF_SETTINGS_RANDOM_OPS+mode,
                valueSet):valueSet;
    }

    final String getSummary() {
        String conjCharSequence = "";
        Iterator<String> it = getSelectedValues().iterator();
        while (it.hasNext()) {
            conjCharSequence = "[" + getEntryForValue(it.next()) + "]  "
                    + conjCharSequence;
        }
        return getString(ResourceIds2.pref_random_operations_summary, conjCharSequence);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the preferences from an XML resource
        addPreferencesFromResource(PreferencesId.preferences);
        PreferenceHelper.getInstance(getActivity());

        mode = getActivity().getIntent().getIntExtra("INTENT_SETTINGS_MODE",SettingsActivity.MODE_DEFAULT_CAMERA);
        type = getActivity().getIntent().getIntExtra("INTENT_SETTINGS_TYPE",SettingsActivity.TYPE_EDITOR);

        PreferenceCategory settingsCategory = (PreferenceCategory) findPreference("PREF_SETTINGS");

        if (type == SettingsActivity.TYPE_EDITOR) {
            Preference pref = findPreference("PREF_SHOW_AFTER_CAPTURE");
            settingsCategory.removePreference(pref);
            pref = findPreference("PREF_RANDOM_EFFECT");
            settingsCategory.removePreference(pref);

            pref = findPreference("PREF_CAPTURE_N");
            settingsCategory.removePreference(pref);
        } else {
            Preference pref;
            switch (mode) {
                case SettingsActivity.MODE_COLLAGE_CAMERA:

                    boolean enabled = PreferenceHelper.peekInstance().getBoolean("PREF_CAPTURE_N", false);
                    pref = findPreference("PREF_RANDOM_EFFECT");
                    pref.setEnabled(enabled);
                    break;
                default:
                    pref = findPreference("PREF_RANDOM_EFFECT");
                    settingsCategory.removePreference(pref);

                    pref = findPreference("PREF_CAPTURE_N");
                    settingsCategory.removePreference(pref);
            }
        }

        setupPreferences();
    }

    @Override
    public void onPause() {
        // Stop listening for preference changes while paused
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listen for preference changes while resumed
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        if (key.equals("PREF_CAPTURE_N")) {
            boolean enabled = sharedPreferences.getBoolean(key, false);
            Preference pref = findPreference("PREF_RANDOM_EFFECT");
            pref.setEnabled(enabled);
        }
    }
}
