/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): thread helpers and a loading
 * dialog that work for real, and ad calls that load and show nothing (no ad network here).
 */
package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

public class MyLibUtil {
	static ProgressDialog mProgressDialog;

	/** Runs onDoBackGround on a worker thread, then onComplelted on the main thread. */
	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				mIDoBackGround.onDoBackGround(false);
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						mIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public static void handlerDelay(final IHandlerDelay mIHandlerDelay, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				mIHandlerDelay.doWork();
			}
		}, delayMillis);
	}

	public static void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	public static void showLoading(Activity mActivity) {
		hideLoading();
		mProgressDialog = ProgressDialog.show(mActivity, null, "Loading...");
	}

	public static void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	public static void setAdmob(boolean isAdmob) {
	}

	public static void iniAdmobFullBanner(Activity mActivity, String key) {
	}

	public static void addAdmobBanner(Activity mActivity, int idLayout, String key) {
	}

	public static void showAdMobFullBanner() {
	}
}
