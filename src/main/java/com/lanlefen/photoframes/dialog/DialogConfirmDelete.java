/*
 * Builds a Yes/No dialog whose buttons forward to an IDialogDelete. The caller sets the title and
 * message, then calls show. Every show builds a fresh dialog from the same builder, so text set
 * earlier carries over.
 */
package com.lanlefen.photoframes.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanlefen.photoframes.myinterface.IDialogDelete;

public class DialogConfirmDelete {

	AlertDialog.Builder mBuilder;

	/**
	 * Yes calls OnYesClick and No calls OnNoClieck; either closes the dialog.
	 */
	public DialogConfirmDelete(Context mContext, final IDialogDelete mIDialogDelete) {
		mBuilder = new AlertDialog.Builder(mContext)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						mIDialogDelete.OnYesClick();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						mIDialogDelete.OnNoClieck();
					}
				});
	}

	public void setTitleAndMessage(String title, String message) {
		// Takes effect only for dialogs shown after this call.
		mBuilder.setTitle(title).setMessage(message);
	}

	public void show() {
		mBuilder.show();
	}
}
