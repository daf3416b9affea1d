/*
 * After the dismiss animation ends, closes the owner's modal and opens colour picker 6, starting
 * from the saved background colour or the default 0xFFFFFF.
 */
package com.velsavex.corephoto.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsavex.corephoto.util.PreferenceHelper;

class BgColorListener extends AnimatorListenerAdapter {
	final BgColorEditor owner;

	BgColorListener(BgColorEditor owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.dismissViewModal();
		owner.showColorPickView(6, PreferenceHelper.peekInstance().getInt(BgColorEditor.PREF_BG_COLOR,
				BgColorEditor.DEFAULT_BG_COLOR));
	}
}
