/*
 * Screen for choosing an image. It sizes the title, hooks the back button and hosts a
 * FragmentImage that loads the picture grid. pH, an eighth of the screen height, is public, so
 * other classes can read it. setButtonClick repeats MyMenu's touch handling: dim on press, act
 * only on a release inside the view.
 */
package com.lanlefen.photoframes;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.lanlefen.photoframes.myinterface.IButtonClick;

public class SelectImage extends MyLibActionBarActivity implements View.OnClickListener{
	
	FragmentImage mFragmentImage;
	public int pH = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_selectimage);
		ImageView title = (ImageView) findViewById(R.id.title_chooseframe);
		int title_W = ConfigScreen.SCREENWIDTH/3 * 2;
		// With width 1080 the title is 1080/3*2 = 720 wide and 720*52/407 = 91 high.
		int title_H = (title_W * 52/407);
		title.getLayoutParams().width = title_W;
		title.getLayoutParams().height = title_H;
		
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		// The callback runs on a release inside the button, which closes the screen.
		setButtonClick(btn_back, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				onBackPressed();
			}
		});
		
		// For example, a height of 1920 gives 240.
		pH = ConfigScreen.SCREENHEIGHT/8;
		// Uses the support fragment manager, since FragmentImage is a support Fragment that casts
		// its context back to this activity.
		mFragmentImage = new FragmentImage(this);
		getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentImage).commit();
		
		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
		
	}
	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Bounds are saved at ACTION_DOWN in parent coordinates; each later touch point is shifted by
	 * the view's left and top before it is checked against them.
	 */
	public void setButtonClick(final View view, final IButtonClick mIButtonClick){
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean isHandled = true;
				if (event.getAction() == Constant.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				} else {
					if (!rect.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
						view.setAlpha(1);
						view.setRotation(0);
						// A touch leaving the bounds resets alpha and rotation and returns false,
						// and the callback is not run for it.
						isHandled = false;
					} else if (event.getAction() == Constant.ACTION_UP) {
						view.setAlpha(1);
						if(mIButtonClick != null){
							mIButtonClick.onUpButtonClick();
						}
					}
				}
				return isHandled;
			}
		});
	}
	
}
