/*
 * Shows a bottom-styled confirm dialog with a title, an optional message, a cancel button that
 * only dismisses, and a confirm button whose click goes to a listener the caller supplies. The
 * constructor values are only stored. They are applied to the views in onCreate, which runs when
 * the dialog is first shown.
 */
package www.ijoysoft.browser.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.ijoysoft.browser.util.AppSettings;
import xmailos.media.zik.zbrowser.R;

public final class BottomConfirmDialog
        extends Dialog
        implements View.OnClickListener {
    private TextView cancelButton;
    private TextView closeButton;
    private TextView centerText;
    private TextView contentText;
    private View.OnClickListener closeListener;
    private String title;
    /**
     * Stays null with the three-argument constructor. In that case the layout's own content text
     * is kept.
     */
    private String message = null;

    public BottomConfirmDialog(Context context, String title,
                               View.OnClickListener onClickListener) {
        super(context, R.style.bottom_menu_dialog);
        this.title = title;
        this.closeListener = onClickListener;
    }
    /**
     * In this signature the message comes before the title.
     */
    public BottomConfirmDialog(Context context, String message, String title,
                               View.OnClickListener onClickListener) {
        super(context, R.style.bottom_menu_dialog);
        this.title = title;
        this.closeListener = onClickListener;
        this.message = message;
    }
    @Override
    public final void onClick(View view) {
        // Only the cancel button is registered with this handler. The confirm button uses
        // closeListener directly, so its clicks never arrive here.
        switch (view.getId()) {
            case R.id.bottom_cancel:
                dismiss();
                break;
        }
    }
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppSettings.isNightMode()) setContentView(R.layout.delete_dialog_night);
        else setContentView(R.layout.delete_dialog);

        AppSettings.applyTitleBarTheme((RelativeLayout) findViewById(R.id.content));
        cancelButton = (TextView) findViewById(R.id.bottom_cancel);
        closeButton = (TextView) findViewById(R.id.bottom_close);
        centerText = (TextView) findViewById(R.id.center_text);
        contentText = (TextView) findViewById(R.id.content_text);
        centerText.setText(title);
        if (message != null) {
            contentText.setText(message);
        }
        cancelButton.setOnClickListener(this);
        // This button is not wired to dismiss. Whether the dialog closes is left to the supplied
        // listener.
        closeButton.setOnClickListener(this.closeListener);
    }
}
