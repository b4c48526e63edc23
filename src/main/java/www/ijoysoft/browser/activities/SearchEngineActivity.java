/*
 * Settings screen that offers eight search engines as check boxes acting as a single choice.
 * onCreate picks the layout by night mode, then finds and themes each box. It checks the box
 * matching AppSettings.getSearchEngineIndex() and gives each box its own listener holding this
 * activity. uncheckAll clears every box, so a caller can then check only the chosen one.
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

public class SearchEngineActivity extends Activity{

	private RelativeLayout titleLayout;
	private ImageView backButton;
	/**
	 * Package-private so the check listeners can reach the boxes directly.
	 */
	CheckBox googleCb;
	CheckBox bingCb;
	CheckBox yahooCb;
	CheckBox startpageCb;
	CheckBox duckduckgoCb;
	CheckBox baiduCb;
	CheckBox yandexCb;
	CheckBox duckduckgoliteCb;
	
	/**
	 * Clears all eight boxes, so checking one afterwards leaves exactly one checked.
	 */
	public final void uncheckAll() {
		googleCb.setChecked(false);
		bingCb.setChecked(false);
		yahooCb.setChecked(false);
		startpageCb.setChecked(false);
		duckduckgoCb.setChecked(false);
		baiduCb.setChecked(false);
		yandexCb.setChecked(false);
		duckduckgoliteCb.setChecked(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(AppSettings.isNightMode()) {
			setContentView(R.layout.search_engine_setting_night);
		} else {
			setContentView(R.layout.search_engine_setting);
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
		backButton.setOnClickListener(new SearchEngineBackClickListener(this));
		googleCb = (CheckBox) findViewById(R.id.google_cb);
		bingCb = (CheckBox) findViewById(R.id.bing_cb);
		yahooCb = (CheckBox) findViewById(R.id.yahoo_cb);
		startpageCb = (CheckBox) findViewById(R.id.startpage_cb);
		duckduckgoCb = (CheckBox) findViewById(R.id.duckduckgo_cb);
		baiduCb = (CheckBox) findViewById(R.id.baidu_cb);
		yandexCb = (CheckBox) findViewById(R.id.yandex_cb);
		duckduckgoliteCb = (CheckBox) findViewById(R.id.duckduckgolite_cb);
		AppSettings.applyCheckBoxTheme(this, googleCb);
		AppSettings.applyCheckBoxTheme(this, bingCb);
		AppSettings.applyCheckBoxTheme(this, yahooCb);
		AppSettings.applyCheckBoxTheme(this, startpageCb);
		AppSettings.applyCheckBoxTheme(this, duckduckgoCb);
		AppSettings.applyCheckBoxTheme(this, baiduCb);
		AppSettings.applyCheckBoxTheme(this, yandexCb);
		AppSettings.applyCheckBoxTheme(this, duckduckgoliteCb);
		// The index maps in order: 0 google, 1 bing, 2 yahoo, 3 startpage, 4 duckduckgo, 5 baidu,
		// 6 yandex, 7 duckduckgolite. Any other value leaves every box unchecked.
		switch(AppSettings.getSearchEngineIndex()) {
			case 0: {
				googleCb.setChecked(true);
				break;
			}
	    	case 1: {
	    		bingCb.setChecked(true);
	    		break;
	    	}
	    	case 2: {
	    		yahooCb.setChecked(true);
	    		break;
	    	}
	    	case 3: {
	    		startpageCb.setChecked(true);
	    		break;
	    	}
	    	case 4: {
	    		duckduckgoCb.setChecked(true);
	    		break;
	    	}
	    	case 5: {
	    		baiduCb.setChecked(true);
	    		break;
	    	}
	    	case 6: {
	    		yandexCb.setChecked(true);
	    		break;
	    	}
	    	// The last case needs no break, since nothing follows it.
	    	case 7: 
	    		duckduckgoliteCb.setChecked(true);
		}
		// Click listeners fire on user taps, not on the setChecked calls above, so the initial
		// check triggers no listener.
		googleCb.setOnClickListener(new GoogleCheckListener(this));
		bingCb.setOnClickListener(new BingCheckListener(this));
		yahooCb.setOnClickListener(new YahooCheckListener(this));
		startpageCb.setOnClickListener(new StartpageCheckListener(this));
		duckduckgoCb.setOnClickListener(new DuckduckgoCheckListener(this));
		baiduCb.setOnClickListener(new BaiduCheckListener(this));
		yandexCb.setOnClickListener(new YandexCheckListener(this));
		duckduckgoliteCb.setOnClickListener(new DuckduckgoliteCheckListener(this));
	}
}
