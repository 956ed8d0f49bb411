package com.lanlefen.photoframes.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlefen.photoframes.Config;
import com.lanlefen.photoframes.MainGame;
import com.lanlefen.photoframes.MyFile;
import com.lanlefen.photoframes.SelectImage;

import java.util.ArrayList;

public class AdapterImage extends BaseAdapter {

	SelectImage mSelectImage;
	ArrayList<Bitmap> listThumb = new ArrayList<Bitmap>();

	/**
	 * Reads the thumbnails 1, 2, 3 ... until one is missing. FragmentImage builds this off the UI
	 * thread, so the reading happens here and not in getView.
	 */
	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		Bitmap mBitmap;
		// Numbers must run 1, 2, 3 without a gap, because the first missing file ends the list.
		// Every thumbnail stays in memory for the adapter's lifetime.
		while ((mBitmap = MyFile.getBitmapFromAsset(mSelectImage,
				Config.FOLDER_FRAME_THUMB + (listThumb.size() + 1) + ".png")) != null) {
			listThumb.add(mBitmap);
		}
	}

	@Override
	public int getCount() {
		return listThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return listThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Cell n is frame n + 1: a tap hands that frame back to the activity that opened SelectImage.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so each call builds a new cell. Its height is
		// SelectImage.pH.
		ImageView mImageView = new ImageView(mSelectImage);
		mImageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mSelectImage.pH));
		mImageView.setImageBitmap(listThumb.get(position));
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The + 1 is needed because frames are numbered from 1 and cells from 0. MainGame
				// reads this number as EXTRA_FRAME.
				mSelectImage.setResult(Activity.RESULT_OK, new Intent().putExtra(MainGame.EXTRA_FRAME, position + 1));
				mSelectImage.finish();
			}
		});
		return mImageView;
	}
}
