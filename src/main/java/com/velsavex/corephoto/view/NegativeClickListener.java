/*
 * Handles the dialog's cancel button by setting arg1 on the builder's Message to -2, the value of
 * DialogInterface.BUTTON_NEGATIVE, and sending it to its target Handler.
 */
package com.velsavex.corephoto.view;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener{
	final MessageDialog dialog;
	NegativeClickListener(final MessageDialog messageDialog) {
		dialog = messageDialog;

	}
	@Override
    public void onClick(DialogInterface dialogInterface, int which) {
		dialog.message.arg1 = -2;
		dialog.message.sendToTarget();

	}
}
