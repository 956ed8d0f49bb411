/*
 * Stand-in for the maker's more-apps dialog: a plain dialog that offers to exit, which finishes
 * the activity, or to stay.
 */
package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogMoreAppViewPage {
	AlertDialog mAlertDialog;

	public DialogMoreAppViewPage(final Activity mActivity) {
		mAlertDialog = new AlertDialog.Builder(mActivity).setMessage("Do you want to exit?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.finish();
					}
				}).setNegativeButton("Stay", null).create();
	}

	public void show() {
		mAlertDialog.show();
	}
}
