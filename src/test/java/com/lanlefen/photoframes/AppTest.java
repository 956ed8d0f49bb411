package com.lanlefen.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Points the Config paths at a temporary folder and drives the app as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	@Rule
	public TemporaryFolder mTemporaryFolder = new TemporaryFolder();
	File mRoot;

	@Before
	public void setUpPaths() throws Exception {
		mRoot = mTemporaryFolder.newFolder("root");
		// The app joins names directly onto these paths, so both must end in '/'.
		Config.PATH_FILE_ROOT = mRoot.getPath() + "/";
		// TMP lies outside root, so the file that MyMenu writes there never appears in the gallery
		// or in counts of root.
		Config.PATH_FILE_TMP = mTemporaryFolder.getRoot().getPath() + "/tmp/";
	}

	MyMenu startMenu() {
		return Robolectric.buildActivity(MyMenu.class).setup().get();
	}

	/** Starts the activity that from asked for last, checking that it is of type c. */
	static <T extends Activity> T next(Activity from, Class<T> c) {
		// If nothing was started, mIntent is null and the test fails with an exception.
		Intent mIntent = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), mIntent.getComponent().getClassName());
		return Robolectric.buildActivity(c, mIntent).setup().get();
	}

	static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The coordinates are in the view's own space.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A touch down then up inside the view, then the work it posts. */
	static void press(View v) {
		// (1, 1) lies inside any view at least 2 px wide and tall.
		touch(v, MotionEvent.ACTION_DOWN, 1, 1);
		touch(v, MotionEvent.ACTION_UP, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds: background work runs on real threads. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// This gives up after about 500 × 10 ms = 5 s, and then the assertion fails.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	File savePicture(String name, int color) {
		// A solid 60x60 picture, so any pixel shows its colour. A name with "../" writes it
		// outside root.
		Bitmap mBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		mBitmap.eraseColor(color);
		File mFile = new File(mRoot, name);
		MyFile.saveFile(mBitmap, mFile.getPath());
		return mFile;
	}
}
