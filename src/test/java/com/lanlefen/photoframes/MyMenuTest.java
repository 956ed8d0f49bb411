/*
 * Checks MyMenu's startup and buttons with Robolectric. On startup, the share file is written to
 * the temporary folder and views are sized from the screen size. The loading view hides after a
 * delay, and a strip of 25 apps is built. The buttons open store pages, and a touch that slides
 * off a button opens nothing. My Gallery toasts while the root is empty, and Back shows a dialog
 * instead of closing. When the root folder cannot be made, both paths fall back to the app's
 * external files folder.
 */
package com.lanlefen.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyMenuTest extends AppTest {

	@Test
	public void menuOpensWithSizedButtonsLoadingAndStrip() throws Exception {
		MyMenu mMyMenu = startMenu();
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).isFile());
		// Integer division comes first: a 480-pixel screen gives 480 / 5 * 3 = 288 for pW, and 288
		// * 142 / 466 = 87 for the start button's height.
		int pW = ConfigScreen.SCREENWIDTH / 5 * 3;
		assertEquals(pW, mMyMenu.btnRate.getLayoutParams().width);
		assertEquals(pW * 142 / 466, mMyMenu.btnStart.getLayoutParams().height);
		assertEquals(ConfigScreen.SCREENWIDTH / 3 * 2 * 81 / 684, mMyMenu.findViewById(R.id.title).getLayoutParams().height);
		assertEquals(ConfigScreen.SCREENHEIGHT / 40 * 209 / 23, mMyMenu.findViewById(R.id.txt_moreframe).getLayoutParams().width);

		View loading = mMyMenu.findViewById(R.id.loading);
		// performClick returns true only when a click listener ran, so the loading view catches
		// taps while shown.
		assertTrue(loading.isShown() && loading.performClick());
		// The view is still shown at 2900 ms and gone by 3000 ms, so it hides after a delay in
		// that range.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(View.VISIBLE, loading.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, loading.getVisibility());

		LinearLayout listMoreApp = mMyMenu.findViewById(R.id.listMoreApp);
		// The strip holds 25 entries, and each icon is nine tenths of the strip's height wide.
		assertEquals(25, listMoreApp.getChildCount());
		assertTrue(listMoreApp.getHeight() > 0);
		assertEquals(listMoreApp.getHeight() / 10 * 9, listMoreApp.getChildAt(24).findViewById(R.id.icon).getLayoutParams().width);
	}

	@Test
	public void storeButtonsAndTouchRules() {
		MyMenu mMyMenu = startMenu();
		press(mMyMenu.btnRate);
		assertEquals("market://details?id=com.lanlefen.photoframes", shadowOf(mMyMenu).getNextStartedActivity().getDataString());
		press(mMyMenu.btnMore);
		Intent mIntent = shadowOf(mMyMenu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
		// UtilLib encodes the developer name into the query, and getQueryParameter decodes it, so
		// the plain name is expected.
		assertEquals("pub:" + Config.DEVELOPER, mIntent.getData().getQueryParameter("q"));
		press(((LinearLayout) mMyMenu.findViewById(R.id.listMoreApp)).getChildAt(3));
		// Entry 3 opens the store page for package_app[3].
		assertEquals("market://details?id=" + mMyMenu.package_app[3], shadowOf(mMyMenu).getNextStartedActivity().getDataString());

		// A touch that slides out of the button ends there, and nothing opens.
		touch(mMyMenu.btnRate, MotionEvent.ACTION_DOWN, 1, 1);
		touch(mMyMenu.btnRate, MotionEvent.ACTION_MOVE, -100, -100);
		touch(mMyMenu.btnRate, MotionEvent.ACTION_UP, -100, -100);
		// After the slide-off, no activity starts and the button's alpha is back to 1.
		assertNull(shadowOf(mMyMenu).getNextStartedActivity());
		assertEquals(1f, mMyMenu.btnRate.getAlpha(), 0);
	}

	@Test
	public void myGalleryToastsWhenEmptyAndOpensWithAFile() {
		MyMenu mMyMenu = startMenu();
		press(mMyMenu.btnMyGallery);
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		// With no saved files, only the toast appears; after a file is written, the same button
		// opens MyPhoto.
		assertNull(shadowOf(mMyMenu).getNextStartedActivity());

		savePicture("a.png", 0xFF2196F3);
		press(mMyMenu.btnMyGallery);
		next(mMyMenu, MyPhoto.class);
	}

	@Test
	public void backShowsMoreAppsDialogInsteadOfClosing() {
		MyMenu mMyMenu = startMenu();
		mMyMenu.onBackPressed();
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog.isShowing());
		// Back shows a dialog and leaves the menu running.
		assertFalse(mMyMenu.isFinishing());
	}

	@Test
	public void iniFallsBackToExternalStorageWhenRootCantBeMade() throws Exception {
		// A plain file named blocker makes blocker/root/ impossible to create, so startup must
		// switch both paths to the external files folder and write the share file there.
		File blocker = mTemporaryFolder.newFile("blocker");
		Config.PATH_FILE_ROOT = blocker.getPath() + "/root/";
		MyMenu mMyMenu = startMenu();
		String external = mMyMenu.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		assertTrue(new File(external + Config.NAME_FILE_SHARE).isFile());
	}
}
