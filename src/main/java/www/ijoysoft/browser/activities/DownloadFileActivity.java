/*
 * Screen that lists downloaded files, with buttons to clear all, to delete the selection, an
 * OK/close pair in a bottom window and an OK button in the title. onCreate wires each view to a
 * small listener class that holds this activity and uses its package-private fields directly. The
 * list is filled by LoadDownloadsTask, posted to a Handler, so it runs only after onCreate
 * returns. reloadDownloads later refreshes the adapter from AppSettings.getDownloadList.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.analytics.agent.ActivityStatistics;

import www.ijoysoft.browser.adapter.DownloadAdapter;
import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

public class DownloadFileActivity extends Activity{

	private ImageView titleBackView;
	ListView fileList;
	List downloads;
	DownloadAdapter downloadAdapter;
	TextView noDataText;
	TextView clearText;
	TextView deleteText;
	TextView titleOkText;
	LinearLayout bottomWindow;
	BottomConfirmDialog dialog;
	/**
	 * Self-reference kept for code that is handed this activity and needs the activity object.
	 */
	DownloadFileActivity activity;
	private LinearLayout okLayout;
	private LinearLayout closeLayout;
	boolean pendingClear = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		View contentView;
		// requestWindowFeature must come before setContentView, so the title is removed before any
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Night mode picks the dark layout; both layouts must define every view id looked up
		// below.
		if(AppSettings.isNightMode()) {
			contentView = LayoutInflater.from(this).inflate(R.layout.download_file_activity_night, null);
		} else {
			contentView = LayoutInflater.from(this).inflate(R.layout.download_file_activity, null);
		}
		this.activity = this;
		super.onCreate(savedInstanceState);
		setContentView(contentView);
		// 主题设置
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		AppSettings.applyTitleBarTheme(titleLayout);
		bottomWindow = (LinearLayout) findViewById(R.id.bottom_window);
		okLayout = (LinearLayout) findViewById(R.id.ok);
		okLayout.setOnClickListener(new OkClickListener(this));
		closeLayout = (LinearLayout) findViewById(R.id.close);
		closeLayout.setOnClickListener(new CloseClickListener(this));
		// 清空按键
		clearText = (TextView) findViewById(R.id.clear_text);
		// Starting state: clear is shown, while delete and the title OK button are hidden.
		clearText.setVisibility(View.VISIBLE);
		clearText.setOnClickListener(new ClearAllClickListener(this));
		// 删除按键
		deleteText = (TextView) findViewById(R.id.delete_text);
		deleteText.setVisibility(View.GONE);
		deleteText.setOnClickListener(new DeleteDownloadsClickListener(this));
		// 确定按键
		titleOkText = (TextView) findViewById(R.id.title_ok);
		titleOkText.setVisibility(View.GONE);
		titleOkText.setOnClickListener(new TitleOkClickListener(this));
		// 列表
        fileList = (ListView) findViewById(R.id.file_list);
        noDataText = (TextView) findViewById(R.id.no_data_text);
        // Posting defers loading until the current message has finished, so every view found in
        // onCreate exists when the task runs.
        new Handler().post(new LoadDownloadsTask(this));
		fileList.setOnItemClickListener(new DownloadItemClickListener(this));
		fileList.setOnItemLongClickListener(new DownloadItemLongClickListener(this));
		// 返回按键
		titleBackView = (ImageView) findViewById(R.id.title_back);
		titleBackView.setOnClickListener(new TitleBackClickListener(this));
	}

	// Reloads the download list into the adapter
	public final void reloadDownloads() {
		// downloadAdapter is not assigned in onCreate; it must be set before this runs, or the
		// call throws NullPointerException.
		downloadAdapter.setData(AppSettings.getDownloadList(this));
		downloadAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		// Hides the bottom window before the activity is torn down.
		bottomWindow.setVisibility(View.GONE);
		super.onDestroy();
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that no child view consumes hides the bottom window, then goes on to default
		// handling.
		bottomWindow.setVisibility(View.GONE);
		return super.onTouchEvent(event);
	}
}
