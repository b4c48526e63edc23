/*
 * Screen that lists the history entries of one chosen group, with a select-all check box and a
 * delete button. The list comes from the static cachedList, which must be set through
 * setCachedList before the activity starts. SelectionListener keeps the check box and the delete
 * icon in step with the adapter's checks. SelectAllClickListener and DeleteHistoryClickListener
 * act on the same adapter. The confirmation dialog and the chosen entries are kept in the dialog
 * and selectedItems fields.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import com.analytics.agent.ActivityStatistics;

import www.ijoysoft.browser.View.PopupWindowHolder;
import www.ijoysoft.browser.adapter.HistoryAdapter;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;
import xmailos.media.zik.zbrowser.R;

public class HistoryActivity extends Activity {

	
	Context context;
	BottomConfirmDialog dialog ;
	List selectedItems;//选中的项
	
	/**
	 * Static, so the value outlives any single activity instance; it is set through setPosition.
	 */
	public static int position;
	
	private static List cachedList;
	
	
	public static void setPosition(int position) {
		HistoryActivity.position = position;
	}


	public static void setCachedList(List cachedList) {
		HistoryActivity.cachedList = cachedList;
	}


	/**
	 * position is 1-based: 1 returns the first group from MainActivity.historyGroups. A value of
	 * 0, or one above the group count, throws IndexOutOfBoundsException.
	 */
	public final List getHistory(int position) {
		List list = MainActivity.historyGroups(this);
		return (List) list.get(position - 1);
	}


	@Override
	public void finish() {
		// Closes the shared popup in PopupWindowHolder before finishing, so it does not stay open
		// after the activity.
		PopupWindowHolder.dismiss();
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		View contentView;
		if(AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this).inflate(R.layout.editor_history_popwindow_night, null);
		} else {
			contentView = LayoutInflater.from(this).inflate(R.layout.editor_history_popwindow, null);
		}
		setContentView(contentView);
		
		// The translucent status bar in the app's color is applied only on KitKat and later.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper statusBarHelper = new StatusBarHelper(this);
			statusBarHelper.setTranslucent(true);
			statusBarHelper.setStatusBarColor(AppSettings.getStatusBarColor(this));
		}
		// Kept as a field so listeners holding this activity can pass activity.context on.
		this.context = this;
		ImageView titleBackImg = (ImageView) findViewById(R.id.title_back);
		titleBackImg.setOnClickListener(new HistoryBackClickListener(this));
		
		ListView lv = (ListView) findViewById(R.id.ListView);
		CheckBox allCb = (CheckBox) findViewById(R.id.all);
		AppSettings.applyCheckBoxTheme(this,allCb);
		ImageView deleteImg = (ImageView) findViewById(R.id.delete);
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyTitleBarTheme(titleLayout);
		// A null cachedList throws NullPointerException at the size check below.
		HistoryAdapter adapter = new HistoryAdapter(this, cachedList, new SelectionListener(this, allCb, deleteImg));
		
		lv.setAdapter(adapter);
		// An empty list disables select-all, so nothing can be checked.
		if (cachedList.size() > 0) {
			allCb.setEnabled(true);
			if (AppSettings.isNightMode()) {
				deleteImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		} else {
			allCb.setEnabled(false);
			if (AppSettings.isNightMode()) {
				deleteImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable_night));
			} else {
				deleteImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bookmark_delete_enable));
			}
		}
		
		//全部选择
		allCb.setOnClickListener(new SelectAllClickListener(this, adapter));
		deleteImg.setOnClickListener(new DeleteHistoryClickListener(this,adapter, deleteImg, allCb));
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityStatistics.onPageEnd(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityStatistics.onPageStart(this);
	}
	
 
	
}
