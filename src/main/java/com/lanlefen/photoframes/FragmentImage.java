/*
 * Fragment that fills a grid with images for its SelectImage activity to choose from. The adapter
 * is built in a background task while a loading view is shown. It is attached to the grid only
 * when that task completes, so the grid stays empty until then.
 */
package com.lanlefen.photoframes;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanlefen.photoframes.adapter.AdapterImage;

public class FragmentImage extends Fragment{
	
	Context mContext;
	GridView gridView;
	SelectImage mSelectImage;
	AdapterImage mAdapterImage;
	/**
	 * Used when the system recreates the fragment; onAttach then gives it its SelectImage.
	 */
	public FragmentImage() {
	}
	public FragmentImage(Context mContext) {
		this.mContext = mContext;
		// The context must be a SelectImage, or this cast throws.
		mSelectImage = (SelectImage) mContext;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
		// Sets both fields again on attach, which also covers the empty constructor used when the
		// system recreates the fragment.
		mSelectImage = (SelectImage) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		

		MyLibUtil.showLoading(mSelectImage);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				// Only the adapter is built here; the grid is set in onComplelted once this step
				// ends.
				mAdapterImage = new AdapterImage(mSelectImage);
				
			}
			
			@Override
			public void onComplelted() {
				gridView.setAdapter(mAdapterImage);
				MyLibUtil.hideLoading();
			}
		});
		return v;
	}
}
