/*
 * Drives MainGame with Robolectric, reaching it the way a user does, through the menu's start
 * button. The tests check that frame 1 shows at start and that a frame picked in SelectImage is
 * shown. They also check that Back from the chooser keeps the current frame and that the chooser
 * still answers after recreation. For saving, they check that the saved PNG has the frame over the
 * photo and that saving without a photo writes nothing. Frames are recognised by a pixel colour,
 * so the tests depend on what the frame assets hold.
 */
package com.lanlefen.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class MainGameTest extends AppTest {
	/**
	 * Opaque ARGB values compared with getPixel. FRAME1 and FRAME2 must match frame assets 1 and 2
	 * at (5,5), and PHOTO is the fill of the picked picture.
	 */
	static final int FRAME1 = 0xFFD32F2F, FRAME2 = 0xFF388E3C, PHOTO = 0xFFFFEB3B;

	MainGame startGame() {
		MyMenu mMyMenu = startMenu();
		press(mMyMenu.btnStart);
		return next(mMyMenu, MainGame.class);
	}

	static int frameColor(MainGame mMainGame) {
		// A frame is identified by its pixel at (5,5).
		return ((BitmapDrawable) mMainGame.image_frame.getDrawable()).getBitmap().getPixel(5, 5);
	}

	@Test
	public void startOpensMainGameShowingFrame1() {
		assertEquals(FRAME1, frameColor(startGame()));
	}

	@Test
	public void chosenFrameIsHandedBackAndShown() throws Exception {
		MainGame mMainGame = startGame();
		mMainGame.findViewById(R.id.btn_frame).performClick();
		IntentForResult mRequest = shadowOf(mMainGame).getNextStartedActivityForResult();
		assertEquals(SelectImage.class.getName(), mRequest.intent.getComponent().getClassName());
		SelectImage mSelectImage = Robolectric.buildActivity(SelectImage.class, mRequest.intent).setup().get();
		// The grid is filled by background work, so the test polls until the three thumbnails are
		// laid out.
		waitFor(() -> mSelectImage.mFragmentImage.gridView.getChildCount() == 3);
		GridView mGridView = mSelectImage.mFragmentImage.gridView;
		// Cell 1 hands back frame 2, because the adapter adds 1 to the position.
		mGridView.getChildAt(1).performClick();
		assertTrue(mSelectImage.isFinishing());
		// The two activities are built separately, so the chooser's result code and intent are
		// passed back by hand.
		shadowOf(mMainGame).receiveResult(mRequest.intent, shadowOf(mSelectImage).getResultCode(), shadowOf(mSelectImage).getResultIntent());
		assertEquals(FRAME2, frameColor(mMainGame));

		// Back finishes the chooser without an OK result, so the frame must stay FRAME2.
		SelectImage mSecond = Robolectric.buildActivity(SelectImage.class, mRequest.intent).setup().get();
		press(mSecond.findViewById(R.id.btn_back));
		assertTrue(mSecond.isFinishing());
		shadowOf(mMainGame).receiveResult(mRequest.intent, shadowOf(mSecond).getResultCode(), shadowOf(mSecond).getResultIntent());
		assertEquals(FRAME2, frameColor(mMainGame));
	}

	@Test
	public void chooserStillHandsBackAFrameAfterRotation() throws Exception {
		// recreate rebuilds the activity as a rotation does, and cell 2 must still return frame 3.
		SelectImage mSelectImage = Robolectric.buildActivity(SelectImage.class).setup().recreate().get();
		waitFor(() -> mSelectImage.mFragmentImage.gridView.getChildCount() == 3);
		mSelectImage.mFragmentImage.gridView.getChildAt(2).performClick();
		assertEquals(3, shadowOf(mSelectImage).getResultIntent().getIntExtra(MainGame.EXTRA_FRAME, 0));
	}

	@Test
	public void savedPhotoHasFrameOverPhotoAndIsInMyGallery() throws Exception {
		MainGame mMainGame = startGame();
		mMainGame.findViewById(R.id.btn_photo).performClick();
		IntentForResult mRequest = shadowOf(mMainGame).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, mRequest.intent.getAction());
		assertEquals("image/*", mRequest.intent.getType());
		// "../" writes the photo beside the root folder, so the root holds only the saved
		// composite.
		File mPhoto = savePicture("../photo.png", PHOTO);
		shadowOf(mMainGame).receiveResult(mRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(mPhoto)));
		assertEquals(PHOTO, ((BitmapDrawable) mMainGame.image_photo.getDrawable()).getBitmap().getPixel(30, 30));

		mMainGame.findViewById(R.id.btn_save).performClick();
		File[] files = mRoot.listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().startsWith(Config.NAME_PHOTO_SAVE) && files[0].getName().endsWith(".png"));
		Bitmap mSaved = BitmapFactory.decodeFile(files[0].getPath());
		// Together the two checks show the frame lies over the photo: the frame's pixel wins at
		// (5,5), while the centre shows the photo through the frame.
		assertEquals(FRAME1, mSaved.getPixel(5, 5));
		assertEquals(PHOTO, mSaved.getPixel(mSaved.getWidth() / 2, mSaved.getHeight() / 2));

		// My Gallery opens only when the root has a file, so this confirms the save landed where
		// the gallery looks.
		MyMenu mMyMenu = startMenu();
		press(mMyMenu.btnMyGallery);
		next(mMyMenu, MyPhoto.class);
	}

	@Test
	public void saveWithoutPhotoWritesNothing() {
		MainGame mMainGame = startGame();
		mMainGame.findViewById(R.id.btn_save).performClick();
		// Nothing is written, and the toast names the missing photo.
		assertEquals(0, mRoot.list().length);
		assertEquals("Choose a photo first!", ShadowToast.getTextOfLatestToast());
	}
}
