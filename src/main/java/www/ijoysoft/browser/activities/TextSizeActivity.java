/*
 * Settings screen that offers five text sizes as check boxes acting as a single choice. onCreate
 * loads the layout for the current night mode and checks the box matching
 * AppSettings.getTextSizeLevel(). It then themes the boxes and attaches one listener per box, each
 * holding this activity. uncheckAll lets a caller clear all five before checking the new one.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import xmailos.media.zik.zbrowser.R;

public class TextSizeActivity extends Activity{

	private RelativeLayout titleLayout;
	private ImageView backButton;
	/**
	 * Package-private so the size listeners can reach the boxes directly.
	 */
	CheckBox largestCb;
	CheckBox largeCb;
	CheckBox normalCb;
	CheckBox smallCb;
	CheckBox smallestCb;
	
	public final void uncheckAll() {
		largestCb.setChecked(false);
		largeCb.setChecked(false);
		normalCb.setChecked(false);
		smallCb.setChecked(false);
		smallestCb.setChecked(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(AppSettings.isNightMode()) {
			setContentView(R.layout.textsize_setting_night);
		} else {
			setContentView(R.layout.textsize_setting);
		}
		// The status bar tint is applied only on KitKat and later.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper statusBarHelper = new StatusBarHelper(this);
			statusBarHelper.setTranslucent(true);
			statusBarHelper.setStatusBarColor(AppSettings.getStatusBarColor(this));
		}
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyTitleBarTheme(titleLayout);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new TextSizeBackClickListener(this));
		largestCb = (CheckBox) findViewById(R.id.largest_cb);
		largeCb = (CheckBox) findViewById(R.id.large_cb);
		normalCb = (CheckBox) findViewById(R.id.normal_cb);
		smallCb = (CheckBox) findViewById(R.id.small_cb);
		smallestCb = (CheckBox) findViewById(R.id.smallest_cb);
		// Levels run from 0 for largest to 4 for smallest; a value outside 0 to 4 leaves every box
		// unchecked.
		switch(AppSettings.getTextSizeLevel()) {
			case 0: {
				largestCb.setChecked(true);
				break;
			}
			case 1: {
				largeCb.setChecked(true);
				break;
			}
			case 2: {
				normalCb.setChecked(true);
				break;
			}
			case 3: {
				smallCb.setChecked(true);
				break;
			}
			case 4: {
				smallestCb.setChecked(true);
				break;
			}
		}
		AppSettings.applyCheckBoxTheme(this, largestCb);
		AppSettings.applyCheckBoxTheme(this, largeCb);
		AppSettings.applyCheckBoxTheme(this, normalCb);
		AppSettings.applyCheckBoxTheme(this, smallCb);
		AppSettings.applyCheckBoxTheme(this, smallestCb);
		// Click listeners fire on user taps, not on the setChecked call above, so restoring the
		// saved level triggers none of them.
		largestCb.setOnClickListener(new LargestSizeListener(this));
		largeCb.setOnClickListener(new LargeSizeListener(this));
		normalCb.setOnClickListener(new NormalSizeListener(this));
		smallCb.setOnClickListener(new SmallSizeListener(this));
		smallestCb.setOnClickListener(new SmallestSizeListener(this));
	}
}
