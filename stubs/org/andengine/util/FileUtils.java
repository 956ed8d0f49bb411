/*
 * Stand-in for AndEngine, which no registry here serves: the one file helper that MyFile calls.
 */
package org.andengine.util;

import android.content.Context;

public class FileUtils {
	/** The app's own folder on external storage, plus pFilePath; ends in '/' for "". */
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}
