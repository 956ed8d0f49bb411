package com.lanlefen.photoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {
	/**
	 * Run this before anything reads the Config paths. If the root folder still does not exist
	 * after mkdirs, both the root and temp paths switch to the external storage path. The method
	 * ends by making sure the share file exists, possibly empty.
	 */
	public static void ini(Activity mActivity){
		File mFile = new File(Config.PATH_FILE_ROOT);
		if(!mFile.isDirectory()){
			mFile.mkdirs();
		}
		if(mFile.exists()){
			File mFilePath = new File(Config.PATH_FILE_TMP);
			if(!mFilePath.isDirectory()){
				mFilePath.mkdirs();
			}
		}else{
			// Root folder could not be created: fall back to the app's external storage path
			Config.PATH_FILE_ROOT = FileUtils.getAbsolutePathOnExternalStorage(mActivity, "");
			Config.PATH_FILE_TMP = Config.PATH_FILE_ROOT;
			File mFilePath = new File(Config.PATH_FILE_ROOT);
			if(!mFilePath.isDirectory()){
				mFilePath.mkdirs();
			}
		}
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
		File f = new File(pathNewFile);
		if(!f.exists()){
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
}
	/**
	 * Writes a PNG, which is lossless, so the quality value 100 has no effect. The stream is
	 * closed in finally, even when the write fails. Returns false when the file cannot be opened.
	 */
	public static boolean saveFile(Bitmap mBitmap, String path) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			Log.e("", "saveFile = " + path);
			return true;
		} catch (FileNotFoundException e) {
			Log.e("", "Error saving file to: " + path);
			return false;
		} finally {
			StreamUtils.flushCloseStream(out);
		}
	}

	/**
	 * Decodes a picture from the assets, such as a frame or its thumbnail. Returns null when there
	 * is no such asset.
	 */
	public static Bitmap getBitmapFromAsset(Context mContext, String path) {
		try (InputStream in = mContext.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}

}
