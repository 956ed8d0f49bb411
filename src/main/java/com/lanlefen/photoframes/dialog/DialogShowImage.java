package com.lanlefen.photoframes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

public class DialogShowImage extends Dialog {

	/**
	 * Shows the saved picture over the whole screen; a tap or Back closes it.
	 */
	public DialogShowImage(Context mContext, int position, String pathImageSave) {
		super(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ImageView mImageView = new ImageView(mContext);
		// The whole file is decoded at full size, with no sampling, unlike the grid cells. An
		// unreadable file leaves the view empty.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(pathImageSave));
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(mImageView);
	}
}
