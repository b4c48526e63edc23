package lib.ui.widget.scroll;

/**
 * Stand-in for the scroll-screen widget's listener: told the new screen's position after a swipe.
 */
public interface OnScreenChangeListener {
    void onScreenChanged(int position);
}
