package com.velsavex.corephoto.util;

import android.content.DialogInterface;

/**
 * Used by the caption dialog. Cancelling neither copies the caption nor shares.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        // Nothing to do; the dialog just closes.
    }
}
