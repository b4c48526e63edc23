package lib.ui.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the scroll-screen widget: it shows one child at a time (the mode), and a sideways
 * fling moves to the next or previous child and tells the listener, unless tabs are disabled;
 * a sideways fling is always its own gesture and never reaches a child as a tap.
 */
public class ScrollScreen extends FrameLayout {
    private final GestureDetector detector;
    private OnScreenChangeListener listener;
    private int mode;
    private boolean tabsEnabled = true;

    public ScrollScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                int next = mode + (velocityX < 0 ? 1 : -1);
                if (Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (tabsEnabled && next >= 0 && next < getChildCount()) {
                    setMode(next);
                    if (listener != null) {
                        listener.onScreenChanged(next);
                    }
                }
                return true;
            }
        });
    }

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        this.listener = listener;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mode ? VISIBLE : GONE);
        }
    }

    public void setTabsEnabled(boolean enabled) {
        tabsEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
