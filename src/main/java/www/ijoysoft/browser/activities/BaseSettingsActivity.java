/*
 * Builds the browser settings screen. Each row reads its starting state from AppSettings and
 * passes user input to its own listener object, which is built with this activity. onCreate picks
 * a day or night layout, themes the title bar and check boxes, and wires every row. onResume then
 * refreshes the text-size and search-engine summaries from the stored values, so a change made
 * while this screen was hidden shows when it comes back. The view fields are set once in onCreate
 * and only read after that.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

public class BaseSettingsActivity extends Activity {
    /**
     * Holds this activity itself. It is assigned first thing in onCreate, so any code that reads
     * it after creation gets a usable Context.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Every findViewById below depends on the layout chosen here, so the choice must come
        // before any view lookup.
        if (AppSettings.isNightMode()) {
            setContentView(R.layout.base_setting_night);
        } else {
            setContentView(R.layout.base_setting);
        }
        this.titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        AppSettings.applyTitleBarTheme(this.titleLayout);

        // 返回按钮
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new SettingsBackListener(this));

        // 文字大小
        this.textSizeLayout = (RelativeLayout) findViewById(R.id.text_size_layout);
        this.textSizeText = (TextView) findViewById(R.id.text_size);
        this.textSizeLayout.setOnClickListener(new TextSizeListener(this));

        // 搜索引擎
        this.searchEngineLayout = (RelativeLayout) findViewById(R.id.search_engine_layout);
        this.searchEngineText = (TextView) findViewById(R.id.search_engine);
        this.searchEngineLayout.setOnClickListener(new SearchEngineListener(this));

        // JavaScript
        this.javaScriptCheckBox = (CheckBox) findViewById(R.id.java_cb);
        AppSettings.applyCheckBoxTheme(this, this.javaScriptCheckBox);
        // setChecked runs before the listener is attached, so loading the stored value does not
        // fire the change listener. Every check box below keeps this same order.
        this.javaScriptCheckBox.setChecked(AppSettings.isJavaScriptEnabled());
        this.javaScriptCheckBox.setOnCheckedChangeListener(new JavaScriptCheckListener(this));

        // 窗口设置
        this.windowCheckBox = (CheckBox) findViewById(R.id.window_cb);
        AppSettings.applyCheckBoxTheme(this, this.windowCheckBox);
        this.windowCheckBox.setChecked(AppSettings.isWindowEnabled());
        this.windowCheckBox.setOnCheckedChangeListener(new WindowCheckListener(this));

        // Flash
        this.flashCheckBox = (CheckBox) findViewById(R.id.enable_flash_cb);
        AppSettings.applyCheckBoxTheme(this, this.flashCheckBox);
        // The flash setting is stored as an int. Any value above zero shows as checked, and zero
        // or a negative value shows as unchecked.
        this.flashCheckBox.setChecked(AppSettings.getFlashSetting() > 0);
        this.flashCheckBox.setOnCheckedChangeListener(new FlashCheckListener(this));

        // 保存密码
        this.savePasswordCheckBox = (CheckBox) findViewById(R.id.save_password_cb);
        AppSettings.applyCheckBoxTheme(this, this.savePasswordCheckBox);
        this.savePasswordCheckBox.setChecked(AppSettings.isSavePasswordEnabled());
        this.savePasswordCheckBox.setOnCheckedChangeListener(new SavePasswordCheckListener(this));

        // 清除数据
        this.clearCheckBox = (CheckBox) findViewById(R.id.clear_cb);
        AppSettings.applyCheckBoxTheme(this, this.clearCheckBox);
        this.clearCheckBox.setChecked(AppSettings.isClearDataEnabled());
        this.clearCheckBox.setOnCheckedChangeListener(new ClearDataCheckListener(this));

        // 缓存
        this.cacheLayout = (RelativeLayout) findViewById(R.id.cache);
        // The cache and cookies rows are plain click targets with no checked state of their own.
        // The cookies on/off switch is a separate check box.
        this.cacheLayout.setOnClickListener(new CacheClickListener(this));

        // Cookies
        this.cookiesLayout = (RelativeLayout) findViewById(R.id.cookies);
        this.cookiesLayout.setOnClickListener(new ClearCookiesClickListener(this));

        // Cookies 开关
        this.cookiesCheckBox = (CheckBox) findViewById(R.id.enable_cookies_cb);
        AppSettings.applyCheckBoxTheme(this, this.cookiesCheckBox);
        this.cookiesCheckBox.setChecked(AppSettings.isCookiesEnabled());
        this.cookiesCheckBox.setOnCheckedChangeListener(new CookiesCheckListener(this));
    }

    private RelativeLayout titleLayout;
    private ImageView backButton;
    private RelativeLayout textSizeLayout;
    private TextView textSizeText;
    private RelativeLayout searchEngineLayout;
    private TextView searchEngineText;
    private CheckBox javaScriptCheckBox;
    private CheckBox windowCheckBox;
    private CheckBox flashCheckBox;
    private CheckBox savePasswordCheckBox;
    private CheckBox clearCheckBox;
    private RelativeLayout cacheLayout;
    private RelativeLayout cookiesLayout;
    private CheckBox cookiesCheckBox;

    /**
     * Runs after onCreate and again each time the screen comes back to the front, so both
     * summaries always show the values currently stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // findViewById returns null when the layout lacks the id, so a missing view skips its
        // summary instead of throwing.
        if (this.textSizeText != null) {
            // Level 0 is the largest text and 4 the smallest. For example, a stored level of 2
            // shows the normal-size string. A level outside 0 to 4 leaves the text the view
            // already had.
            switch (AppSettings.getTextSizeLevel()) {
                case 0:
                    this.textSizeText.setText(R.string.set_largest);
                    break;
                case 1:
                    this.textSizeText.setText(R.string.set_large);
                    break;
                case 2:
                    this.textSizeText.setText(R.string.set_normal);
                    break;
                case 3:
                    this.textSizeText.setText(R.string.set_small);
                    break;
                case 4:
                    this.textSizeText.setText(R.string.set_smallest);
                    break;
            }
        }
        if (this.searchEngineText != null) {
            // Indexes 0 to 7 each map to a fixed engine display name. Any other index leaves the
            // previous text in place.
            switch (AppSettings.getSearchEngineIndex()) {
                case 0:
                    this.searchEngineText.setText("Google");
                    break;
                case 1:
                    this.searchEngineText.setText("Bing");
                    break;
                case 2:
                    this.searchEngineText.setText("Yahoo");
                    break;
                case 3:
                    this.searchEngineText.setText("StartPage");
                    break;
                case 4:
                    this.searchEngineText.setText("DuckDuckGo");
                    break;
                case 5:
                    this.searchEngineText.setText("Baidu");
                    break;
                case 6:
                    this.searchEngineText.setText("Yandex");
                    break;
                case 7:
                    this.searchEngineText.setText("DuckDuckGo Lite");
                    break;
            }
        }
    }
}
