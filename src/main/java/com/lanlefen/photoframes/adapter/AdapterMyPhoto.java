/*
 * Feeds MyPhoto's gallery grid with one square cell per file in the root folder. The files are
 * listed once, in the constructor. Each cell decodes a downsampled copy of its picture. A tap asks
 * MyPhoto to show the picture large. A long press toggles the file's path in listFileDelete and
 * tells MyPhoto whether to show the trash. MyPhoto reads the same list through getListFileDelete.
 */
package com.lanlefen.photoframes.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.lanlefen.photoframes.Config;
import com.lanlefen.photoframes.MyPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AdapterMyPhoto extends BaseAdapter {

	MyPhoto mMyPhoto;
	/**
	 * Absolute paths in sorted order; a cell's position indexes this list.
	 */
	ArrayList<String> listFile = new ArrayList<String>();
	/**
	 * Marks are kept by path, not position. The toggle in onLongClick keeps each path in the list
	 * at most once.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();
	/**
	 * The cell side in pixels; a 1080-pixel-wide screen gives 360.
	 */
	int pWH;

	/**
	 * One cell per file in Config.PATH_FILE_ROOT, in name order, a third of the screen wide.
	 */
	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		pWH = ConfigScreen.SCREENWIDTH / 3;
		// listFiles gives null when the folder is missing or is not a directory, and the adapter
		// is then empty.
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		if (files != null) {
			// File sorts by path name, so a.png, b.png and c.png become cells 0, 1 and 2.
			Arrays.sort(files);
			for (File mFile : files) {
				// Subfolders are skipped.
				if (mFile.isFile())
					listFile.add(mFile.getAbsolutePath());
			}
		}
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A tap shows the picture large. A long press marks the cell for deletion or unmarks it, and
	 * the trash shows while any cell is marked.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call makes a new view and ignores convertView, so the mark is applied again from
		// listFileDelete.
		final ImageView mImageView = new ImageView(mMyPhoto);
		mImageView.setLayoutParams(new AbsListView.LayoutParams(pWH, pWH));
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		final String path = listFile.get(position);
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		mOptions.inJustDecodeBounds = true;
		// This pass only fills outWidth and outHeight.
		BitmapFactory.decodeFile(path, mOptions);
		// Sample size is the larger side over the cell side, at least 1. For example, a 1200x900
		// file in 360-pixel cells gives 1200 / 360 = 3. The inner max avoids dividing by zero on
		// screens under 3 pixels wide.
		mOptions.inSampleSize = Math.max(1, Math.max(mOptions.outWidth, mOptions.outHeight) / Math.max(1, pWH));
		mOptions.inJustDecodeBounds = false;
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path, mOptions));
		setMark(mImageView, listFileDelete.contains(path));
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		mImageView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// remove returns true when the path was marked; otherwise it is added, so each
				// long press flips the mark.
				if (!listFileDelete.remove(path)) {
					listFileDelete.add(path);
				}
				setMark(mImageView, listFileDelete.contains(path));
				mMyPhoto.setVisiableTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				return true;
			}
		});
		return mImageView;
	}

	/**
	 * A marked cell is dimmed inside a red border.
	 */
	void setMark(ImageView mImageView, boolean isMark) {
		// The padding lets the red background show as a border; a 360-pixel cell gets 30 pixels.
		int pad = isMark ? pWH / 12 : 0;
		mImageView.setPadding(pad, pad, pad, pad);
		mImageView.setBackgroundColor(isMark ? Color.RED : Color.TRANSPARENT);
		mImageView.setAlpha(isMark ? 0.6f : 1f);
	}

	/**
	 * Returns the live list, so changes the caller makes are seen by later cells.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}
}
