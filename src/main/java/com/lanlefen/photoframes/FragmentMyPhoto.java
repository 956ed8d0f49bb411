/*
 * Fragment that shows the saved photos of its MyPhoto activity in a grid, reusing the
 * fragment_image layout. Each time its view is created it builds a new AdapterMyPhoto. It exposes
 * that adapter so MyPhoto can read the files chosen for deletion. It is a platform Fragment,
 * matching MyPhoto's getFragmentManager.
 */
package com.lanlefen.photoframes;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanlefen.photoframes.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {
	
	MyPhoto mMyPhoto;
	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;
	
	
	/**
	 * Used when the system recreates the fragment; onAttach then gives it its MyPhoto.
	 */
	public FragmentMyPhoto() {
	}
	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The activity must be a MyPhoto, or the cast throws; this also fills the field when the
		// empty constructor was used.
		mMyPhoto = (MyPhoto) activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}
	@Override
	public void onClick(View v) {
		
	}
	/**
	 * MyPhoto reads the file list to delete through this adapter.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}
	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
}
