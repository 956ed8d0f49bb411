/*
 * Exercises MyPhoto's gallery with pictures written into the temporary root. The tests check that
 * the grid has one cell per file and that a tap opens a full-screen dialog that a tap closes. Long
 * presses mark and unmark cells, and the trash shows only while a mark exists. The delete dialog
 * must delete nothing on No and only the marked files on Yes. The tests also check that marking
 * and deleting still work after the activity is recreated, and that the back button finishes the
 * activity.
 */
package com.lanlefen.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MyPhotoTest extends AppTest {

	/** Opens MyPhoto as MyMenu's My Gallery does. */
	MyPhoto openGallery() {
		MyMenu mMyMenu = startMenu();
		press(mMyMenu.btnMyGallery);
		return next(mMyMenu, MyPhoto.class);
	}

	static GridView grid(MyPhoto mMyPhoto) {
		// Idling the main looper lets the fragment lay out its grid before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return mMyPhoto.mFragmentMyPhoto.gridView;
	}

	@Test
	public void gridListsEachSavedPicture() {
		savePicture("a.png", 0xFFF44336);
		savePicture("b.png", 0xFF4CAF50);
		GridView mGridView = grid(openGallery());
		assertEquals(2, mGridView.getCount());
		// getCount comes from the adapter, and getChildCount counts laid-out cells; both must be
		// 2.
		assertEquals(2, mGridView.getChildCount());
	}

	@Test
	public void tapShowsPictureLargeAndTapCloses() {
		savePicture("a.png", 0xFFF44336);
		grid(openGallery()).getChildAt(0).performClick();
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog.isShowing());
		// The dialog's content view holds the ImageView as its only child.
		ImageView mImageView = (ImageView) ((ViewGroup) mDialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFFF44336, ((BitmapDrawable) mImageView.getDrawable()).getBitmap().getPixel(30, 30));
		mImageView.performClick();
		assertFalse(mDialog.isShowing());
	}

	@Test
	public void trashDeletesOnlyMarkedPicturesOnYesAndNothingOnNo() throws Exception {
		File a = savePicture("a.png", 0xFFF44336);
		File b = savePicture("b.png", 0xFF4CAF50);
		File c = savePicture("c.png", 0xFF2196F3);
		MyPhoto mMyPhoto = openGallery();
		View trash = mMyPhoto.findViewById(R.id.image_trash);
		GridView mGridView = grid(mMyPhoto);
		assertEquals(View.GONE, trash.getVisibility());
		mGridView.getChildAt(2).performLongClick();
		assertEquals(View.VISIBLE, trash.getVisibility());
		// A second long press on the same cell removes its mark, and with nothing marked the trash
		// hides again.
		mGridView.getChildAt(2).performLongClick();
		assertEquals(View.GONE, trash.getVisibility());
		// Sorted order makes cells 0 and 1 the files a and b, leaving c unmarked.
		mGridView.getChildAt(0).performLongClick();
		mGridView.getChildAt(1).performLongClick();

		trash.performClick();
		AlertDialog mDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want delete all image?", shadowOf(mDialog).getMessage());
		// No closes the dialog and every file remains.
		mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(mDialog.isShowing());
		assertTrue(a.exists() && b.exists() && c.exists());

		trash.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Deletion runs in the background, so the test polls until the trash hides, which follows
		// the deletion.
		waitFor(() -> trash.getVisibility() == View.GONE);
		assertFalse(a.exists() || b.exists());
		assertTrue(c.exists());
		// A fresh grid count shows the single remaining file.
		assertEquals(1, grid(mMyPhoto).getCount());
	}

	@Test
	public void trashStillDeletesAfterRotation() throws Exception {
		File a = savePicture("a.png", 0xFFF44336);
		// Recreating before any marking checks that the rebuilt activity still wires long press,
		// trash and dialog together.
		MyPhoto mMyPhoto = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
		grid(mMyPhoto).getChildAt(0).performLongClick();
		mMyPhoto.findViewById(R.id.image_trash).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> !a.exists());
	}

	@Test
	public void backButtonClosesMyPhoto() {
		savePicture("a.png", 0xFFF44336);
		MyPhoto mMyPhoto = openGallery();
		mMyPhoto.findViewById(R.id.btn_back).performClick();
		assertTrue(mMyPhoto.isFinishing());
	}
}
