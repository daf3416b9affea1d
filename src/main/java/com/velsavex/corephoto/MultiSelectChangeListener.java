package com.velsavex.corephoto;

import android.preference.MultiSelectListPreference;
import android.preference.Preference;

import com.velsavex.corephoto.util.PreferenceHelper;

import java.util.Set;

class MultiSelectChangeListener implements Preference.OnPreferenceChangeListener {

	final SettingsFragment settingsFragment;
	final MultiSelectListPreference preference;

	MultiSelectChangeListener(SettingsFragment settingsFragment,
			MultiSelectListPreference preference) {
		this.settingsFragment = settingsFragment;
		this.preference = preference;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if(newValue!=null){
			PreferenceHelper.peekInstance().putStringSet(SettingsActivity.PREF_SETTINGS_RANDOM_OPS+settingsFragment.mode,(Set) newValue);
			this.preference.setSummary(settingsFragment.getSummary());
		}
		return true;
	}
}
