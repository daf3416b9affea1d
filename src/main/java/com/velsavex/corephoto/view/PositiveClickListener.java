/*
 * Handles the dialog's confirm button by setting arg1 on the builder's Message to -1, the value of
 * DialogInterface.BUTTON_POSITIVE, and sending it to its target Handler.
 */
package com.velsavex.corephoto.view;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener{
	final MessageDialog dialog;
	PositiveClickListener(final MessageDialog messageDialog) {
		dialog = messageDialog;
	}
	@Override
    public void onClick(DialogInterface dialogInterface, int which) {
		dialog.message.arg1 = -1;
		dialog.message.sendToTarget();

	}
}
