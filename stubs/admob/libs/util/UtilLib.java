/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): store links and toasts.
 */
package admob.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class UtilLib {
	public static void showDetailApp(Context mContext, String packageName) {
		openMarket(mContext, "market://details?id=" + packageName);
	}

	public static void nextMyListAppOnGooglePlay(Context mContext, String developer) {
		openMarket(mContext, "market://search?q=pub:" + Uri.encode(developer));
	}

	static void openMarket(Context mContext, String url) {
		Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(mIntent);
	}

	public static void showToast(Context mContext, String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
	}
}
