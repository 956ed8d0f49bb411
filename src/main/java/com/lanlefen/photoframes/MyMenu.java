/*
 * Start screen of the app. onCreate prepares storage folders through MyFile.ini, sizes images from
 * ConfigScreen's screen dimensions, wires the four buttons, fills a row of app icons and loads ad
 * banners. A loading overlay blocks touches for three seconds; then it hides and a full-screen ad
 * is shown. Every button reacts through setButtonClick, which fires only when a touch is lifted
 * inside the view. Back opens a more-apps dialog rather than closing the screen.
 */
package com.lanlefen.photoframes;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.lanlefen.photoframes.myinterface.IButtonClick;

import java.io.File;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity{

	ImageView btnStart, btnMyGallery, btnMore, btnRate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		// requestWindowFeature has to come before setContentView.
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		// Runs before setSizeButton, whose sizes come from ConfigScreen's screen dimensions.
		ConfigScreen.ini(this);
		// Creates the photo folders and the share file before anything uses Config's paths.
		MyFile.ini(this);
		setContentView(R.layout.activity_menu);
		btnStart = (ImageView) findViewById(R.id.btn_start);
		btnMyGallery = (ImageView) findViewById(R.id.btn_myphoto);
		btnMore = (ImageView) findViewById(R.id.btn_moreapp);
		btnRate = (ImageView) findViewById(R.id.btn_rate);
		
		setSizeButton();
		handlerButtonClick();
		addListMoreApp();
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);

		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// An empty click listener makes the overlay consume taps, so the buttons beneath can't be
		// pressed while it is visible.
		loading.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		// After 3000 ms the overlay is removed and the full-screen ad set up above is shown.
		MyLibUtil.handlerDelay(new IHandlerDelay() {
			
			@Override
			public void doWork() {
				loading.setVisibility(View.GONE);
				MyLibUtil.showAdMobFullBanner();
			}
		}, 3000);
	}
	
	public void setSizeButton(){
		ImageView title = (ImageView) findViewById(R.id.title);
		// Divides before it multiplies, so with width 1080 the title is 1080/3*2 = 720 wide and
		// 720*81/684 = 85 high, keeping a 684:81 ratio.
		int title_W = ConfigScreen.SCREENWIDTH/3 * 2;
		int title_H = (title_W * 81/684);
		title.getLayoutParams().width = title_W;
		title.getLayoutParams().height = title_H;
		
		LinearLayout moreFrame = (LinearLayout) findViewById(R.id.moreFrame);
		int moreFrameH = ConfigScreen.SCREENHEIGHT/4;
		moreFrame.getLayoutParams().height = moreFrameH;
		
		ImageView txt_moreframe = (ImageView) findViewById(R.id.txt_moreframe);
		// The label is a tenth of the panel height with a 209:23 ratio; a 480-high panel gives 48
		// high and 48*209/23 = 436 wide.
		int txt_moreframeH = moreFrameH/10;
		int txt_moreframeW = (txt_moreframeH * 209/23);
		txt_moreframe.getLayoutParams().width = txt_moreframeW;
		txt_moreframe.getLayoutParams().height = txt_moreframeH;
		
		// All four buttons share one size: with width 1080, 1080/5*3 = 648 wide and 648*142/466 =
		// 197 high.
		int pW = ConfigScreen.SCREENWIDTH/5*3;
		int pH = pW *142/466;
		
		btnStart.getLayoutParams().width = pW;
		btnStart.getLayoutParams().height = pH;
		
		btnMyGallery.getLayoutParams().width = pW;
		btnMyGallery.getLayoutParams().height = pH;
		
		btnMore.getLayoutParams().width = pW;
		btnMore.getLayoutParams().height = pH;
		
		btnRate.getLayoutParams().width = pW;
		btnRate.getLayoutParams().height = pH;
	}
	
	/**
	 * Binds each menu button to its action: rating page, MainGame, saved photos, or the
	 * developer's app list.
	 */
	public void handlerButtonClick(){
		setButtonClick(btnRate, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilLib.showDetailApp(MyMenu.this, getPackageName());
			}
		});
		setButtonClick(btnStart, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilActivity.nextActivity(MyMenu.this, false, MainGame.class);
				
			}
		});
		setButtonClick(btnMyGallery, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});
		setButtonClick(btnMore, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});
	}
	/**
	 * On press the view dims to 70% and its bounds are stored in parent coordinates. The touch
	 * point of each later event is shifted by the view's left and top into those coordinates.
	 * Outside the bounds the look is reset and false is returned; inside, on release, the callback
	 * runs. Other events return true.
	 */
	public void setButtonClick(final View view, final IButtonClick mIButtonClick){
		view.setOnTouchListener(new View.OnTouchListener() {
			// Bounds taken at ACTION_DOWN and read by each later event of the same touch.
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
	/**
	 * Height of the more-apps row and the icon size, nine tenths of it; both are set only once the
	 * row has been laid out.
	 */
	int pWHbg ,pWHicon;

	public void addListMoreApp() {
		
		final LinearLayout listMoreApp = (LinearLayout) findViewById(R.id.listMoreApp);
		ViewTreeObserver vto = listMoreApp.getViewTreeObserver(); 
		// The row's height is known only after layout, so icons are built in a global layout
		// callback that removes itself after its first run and adds the icons once.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				
				pWHbg = listMoreApp.getHeight();
				// Dividing first, a 200-high row gives 200/10*9 = 180.
				pWHicon = pWHbg/10*9;

				// Icon i opens the page of package_app[i], so the two arrays are paired by index.
				for (int i = 0; i < icon.length; i++) {
					final View mView = View.inflate(MyMenu.this, R.layout.item_moreapp, null);
					ImageView img_icon = (ImageView) mView.findViewById(R.id.icon);
					img_icon.getLayoutParams().width = pWHicon;
					img_icon.getLayoutParams().height = pWHicon;
					img_icon.setImageResource(icon[i]);
						
					final int index = i;
					setButtonClick(mView, new IButtonClick() {
						
						@Override
						public void onUpButtonClick() {
							UtilLib.showDetailApp(MyMenu.this, package_app[index]);
						}
					});
					
					// Adding each view is posted to run later, not done inside the layout
					// callback.
					listMoreApp.post(new Runnable() {
						
						@Override
						public void run() {
							listMoreApp.addView(mView);
							Log.e("","addd");
							
						}
					});
				}
				// removeOnGlobalLayoutListener exists from Jelly Bean on; older versions need the
				// deprecated name.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
					listMoreApp.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
				} else { 
					listMoreApp.getViewTreeObserver().removeGlobalOnLayoutListener(this);  
				} 
			}
		});
	}
	/**
	 * Opens MyPhoto only if the photo folder has at least one entry, file or folder. listFiles
	 * returns null for a missing or unreadable folder, which is treated as empty.
	 */
	public void nextMyPhoto(){
		MyLibUtil.handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				File mFile = new File(Config.PATH_FILE_ROOT);
				File[] files = mFile.listFiles();
				if(files == null || files.length==0){
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				}else{
					MyLibUtil.showAdMobFullBanner();
					Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);
				}
			}
		});
	}
	
	/**
	 * Icons for the more-apps row, in the same order as package_app.
	 */
	int[] icon = {
			R.drawable.icon1,
			R.drawable.icon2,
			R.drawable.icon3,
			R.drawable.icon4,
			R.drawable.icon5,
			R.drawable.icon6,
			R.drawable.icon7,
			R.drawable.icon8,
			R.drawable.icon9,
			R.drawable.icon10,
			R.drawable.icon11,
			R.drawable.icon12,
			R.drawable.icon13,
			R.drawable.icon14,
			R.drawable.icon15,
			R.drawable.icon16,
			R.drawable.icon17,
			R.drawable.icon18,
			R.drawable.icon19,
			R.drawable.icon20,
			R.drawable.icon21,
			R.drawable.icon22,
			R.drawable.icon23,
			R.drawable.icon24,
			R.drawable.icon25,
	};
	
	String[] package_app = {
			"com.autumnframes.autumncollage",
			"com.beachphotoframe.photoframe",
			"com.beautiful.photo.frames",
			"com.birthdaycollage.birthday",
			"com.collageart.collagecreator.collage",
			"com.squareframe.collagesquare",
			"com.cuteframe.cutecollage.cute",
			"com.simplecollage.cuteframe.cutecollage",
			"com.flowerphotoframe.photoframe",
			"com.forestframes.forestcollage",
			"com.green.hill.photo.frame",
			"com.loveframe.lovecollage.love",
			"com.lovephoto.weddingphoto",
			"com.oceanframe.photo.frame",
			"com.photocollage.photoframe.newframe",
			"com.photocollageframe.photoframe.photocollage",
			"com.loveframe.lovecollage",
			"com.picturecollageart.collage.frame",
			"com.picturegridframe.gridframe",
			"com.picturesgridphotocollage.gridcollage",
			"com.picturesgridcpllage.gridcollage",
			"com.roseframes.rosecollage",
			"com.seaframes.seacollage",
			"com.selfiecollage.selfieframe",
			"com.summerframes.summercollage",
			
			"com.weddingframe.photowedding"};
	
	/**
	 * Back shows the more-apps dialog and does not finish the activity.
	 */
	@Override
	public void onBackPressed() {
		mDialogMoreAppViewPage.show();
	}
	DialogMoreAppViewPage mDialogMoreAppViewPage;
	
}
