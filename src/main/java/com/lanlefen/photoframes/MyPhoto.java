/*
 * Screen that lists saved photos. A FragmentMyPhoto in the container shows the grid. The trash
 * icon starts hidden; tapping it asks for confirmation, then deletes the files the fragment's
 * adapter has collected. When the files change, deleteListFile or refresh puts a new fragment in
 * the container so its adapter is built again. setVisiableTrash and showDialogShowImage are
 * public, so other classes can show the trash icon and open a single image.
 */
package com.lanlefen.photoframes;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.lanlefen.photoframes.dialog.DialogConfirmDelete;
import com.lanlefen.photoframes.dialog.DialogShowImage;
import com.lanlefen.photoframes.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener{

	ImageView image_trash;
	FragmentMyPhoto mFragmentMyPhoto;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);

		ImageView title_myphoto = (ImageView) findViewById(R.id.title_myphoto);
		// With width 1080 the title is 360 wide and 360*63/266 = 85 high.
		int title_myphotoW = ConfigScreen.SCREENWIDTH/3;
		int title_myphotoH = (title_myphotoW * 63/266);
		title_myphoto.getLayoutParams().width = title_myphotoW;
		title_myphoto.getLayoutParams().height = title_myphotoH;
		
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// A fragment is added only when there is no saved state; otherwise the restored one is used.
    	if (savedInstanceState == null) {
			mFragmentMyPhoto = new FragmentMyPhoto(this);
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			// After recreation the restored fragment is looked up, so the trash handler still
			// reaches its adapter.
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}
    	image_trash = (ImageView) findViewById(R.id.image_trash);
    	
    	// Stays hidden until something calls setVisiableTrash with View.VISIBLE.
    	setVisiableTrash(View.GONE);
    	image_trash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					
					@Override
					public void OnYesClick() {
						// mFragmentMyPhoto is read when Yes is pressed, so it points at whichever
						// fragment was placed last.
						deleteListFile(mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
					}
					
					@Override
					public void OnNoClieck() {
						
					}
				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image?");
				mDialogConfirmDelete.show();
				
			}
		});
    	// Square icon a tenth of the screen width, e.g. 108 for width 1080.
    	int pWH = ConfigScreen.SCREENWIDTH/10;
    	image_trash.getLayoutParams().width = pWH;
    	image_trash.getLayoutParams().height = pWH;
    	
    	MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
    	MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}
	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setVisiableTrash(int visiable){
		image_trash.setVisibility(visiable);
	}
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Files are deleted on a background thread, and paths that no longer exist are skipped.
	 * Afterwards the trash icon is hidden and a new fragment replaces the one in the container, so
	 * the grid is rebuilt from disk.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete){
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				for(String linkFile: listFileDelete){
					File mFile = new File(linkFile);
					if(mFile.exists())
						mFile.delete();
					
				}
			}
			
			@Override
			public void onComplelted() {
				setVisiableTrash(View.GONE);
				// The field is updated too, so the next trash tap reads the new fragment's
				// adapter.
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		    	getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
				MyLibUtil.hideLoading();
			}
		});
		
	}
	/**
	 * Puts a fresh fragment in the container in place of the old one, so the adapter rereads the files.
	 */
	public void refresh(){
		mFragmentMyPhoto = new FragmentMyPhoto(this);
    	// commit only schedules the transaction, so the new grid appears after it runs.
    	getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		}
		
	}
	/**
	 * position and pathImageSave go straight to DialogShowImage.
	 */
	public void showDialogShowImage(int position, String pathImageSave){
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position, pathImageSave);
		mDialogShowImage.show();
		
	}
}
