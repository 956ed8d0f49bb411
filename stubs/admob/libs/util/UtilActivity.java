/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): activity helpers.
 */
package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

public class UtilActivity {
	public static void requestWindowFeature(Activity mActivity) {
		mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/** Starts mClass, and finishes mActivity when isFinish is true. */
	public static void nextActivity(Activity mActivity, boolean isFinish, Class<?> mClass) {
		mActivity.startActivity(new Intent(mActivity, mClass));
		if (isFinish) {
			mActivity.finish();
		}
	}
}
