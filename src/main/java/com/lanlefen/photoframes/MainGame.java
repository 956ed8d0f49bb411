/*
 * Puts a chosen frame over a chosen photo and saves the result as a new PNG. The frame comes back
 * as a number from SelectImage, and the photo comes from the system content picker. Both arrive
 * through onActivityResult, told apart by the request code. mBitmapPhoto and mBitmapFrame hold the
 * current pair and are shown in two stacked ImageViews. savePhoto reads both fields, and it
 * refuses to save while no photo has been picked.
 */
package com.lanlefen.photoframes;

import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class MainGame extends Activity implements View.OnClickListener {

	/**
	 * The key for a 1-based frame number in a result intent; AdapterImage puts position + 1 under
	 * it.
	 */
	public static final String EXTRA_FRAME = "frame";
	static final int REQUEST_FRAME = 1;
	static final int REQUEST_PHOTO = 2;

	ImageView image_photo, image_frame;
	/**
	 * mBitmapPhoto stays null until a photo is decoded. savePhoto checks for that, while
	 * mBitmapFrame's size sets the saved picture's size.
	 */
	Bitmap mBitmapPhoto, mBitmapFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_maingame);
		image_photo = (ImageView) findViewById(R.id.image_photo);
		image_frame = (ImageView) findViewById(R.id.image_frame);
		findViewById(R.id.btn_frame).setOnClickListener(this);
		findViewById(R.id.btn_photo).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		// Loads frame 1 before any choice, so the screen and a save have a frame even if the user
		// never opens the chooser.
		showFrame(1);
	}

	public void showFrame(int frame) {
		// The asset name is the folder, the number and ".png", so frame 2 reads FOLDER_FRAME +
		// "2.png".
		mBitmapFrame = MyFile.getBitmapFromAsset(this, Config.FOLDER_FRAME + frame + ".png");
		image_frame.setImageBitmap(mBitmapFrame);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_frame:
			startActivityForResult(new Intent(this, SelectImage.class), REQUEST_FRAME);
			break;
		case R.id.btn_photo:
			Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
			mIntent.setType("image/*");
			startActivityForResult(mIntent, REQUEST_PHOTO);
			break;
		case R.id.btn_save:
			savePhoto();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker, or Back in SelectImage, returns here and leaves the current frame
		// and photo as they were.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_FRAME) {
			// A result without the extra falls back to frame 1.
			showFrame(data.getIntExtra(EXTRA_FRAME, 1));
		} else if (requestCode == REQUEST_PHOTO) {
			// Try-with-resources closes the stream. If opening fails, the IOException is caught
			// and mBitmapPhoto keeps its previous value.
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				mBitmapPhoto = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Shows whatever mBitmapPhoto now holds, so a picture that cannot be decoded leaves
			// the photo view empty.
			image_photo.setImageBitmap(mBitmapPhoto);
		}
	}

	/**
	 * Draws the photo stretched to the frame's size with the frame over it, and writes that as a
	 * new PNG in the root folder, where My Gallery lists it.
	 */
	public void savePhoto() {
		if (mBitmapPhoto == null) {
			UtilLib.showToast(this, "Choose a photo first!");
			return;
		}
		// The output has the frame's size, whatever the photo's size; a 600x800 frame gives a
		// 600x800 PNG.
		Bitmap mBitmap = Bitmap.createBitmap(mBitmapFrame.getWidth(), mBitmapFrame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mBitmap);
		// A null source rectangle takes the whole photo and stretches it to the full canvas, so
		// its aspect ratio is not kept.
		mCanvas.drawBitmap(mBitmapPhoto, null, new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), null);
		// The frame is drawn second so it lies on top, and its see-through areas show the photo.
		mCanvas.drawBitmap(mBitmapFrame, 0, 0, null);
		// The millisecond timestamp gives each save a new name, so earlier saves are not
		// overwritten.
		boolean saved = MyFile.saveFile(mBitmap, Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png");
		UtilLib.showToast(this, saved ? "Saved" : "Could not save the photo!");
	}
}
