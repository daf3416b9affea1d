/*
 * Builds an alert dialog from string resource ids. Its two buttons report the user's choice by
 * filling in and sending the given Message, which both listeners read through the builder's
 * message field.
 */
package com.velsavex.corephoto.view;

import android.content.Context;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.velsavex.corephoto.StyleIds;

public class MessageDialog extends AlertDialog.Builder{

	Message message;

	public MessageDialog(Context context,int title, int message,int cancel,int ok,Message msg) {
		super(context, StyleIds.AppCompatAlertDialogStyle);
		setTitle(title);
		setMessage(context.getString(message));
		setPositiveButton(ok,new PositiveClickListener(this));
		setNegativeButton(cancel,new NegativeClickListener(this));
		// Both listeners read this field only when a button is clicked, so storing it after they
		// are created still works.
		this.message = msg;
	}

}
