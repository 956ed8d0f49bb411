/*
 * Callback handed a Bitmap together with a path string when onSave is called.
 */
package com.lanlefen.photoframes.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {

	public void onSave(Bitmap bitmap, String path);
}
