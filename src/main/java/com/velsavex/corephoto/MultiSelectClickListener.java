package com.velsavex.corephoto;

import android.preference.MultiSelectListPreference;
import android.preference.Preference;

class MultiSelectClickListener implements Preference.OnPreferenceClickListener {

	final SettingsFragment settingsFragment;
	final MultiSelectListPreference preference;

	MultiSelectClickListener(SettingsFragment settingsFragment,
			MultiSelectListPreference preference) {
		this.settingsFragment = settingsFragment;
		this.preference = preference;
	}

	@Override
	public boolean onPreferenceClick(Preference p) {
		preference.setValues(settingsFragment.getSelectedValues());
		return true;
	}
}
