/*
 * Callback that receives a Bitmap once its producer calls onCompleted.
 */
package com.lanlefen.photoframes.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	public void onCompleted(Bitmap bitmap);
}
