/*
 * Turns a long press followed by a finger lift into a move request. onItemLongClick records the
 * pressed position in from, and on the lift onTouchEvent finds the row under the finger and hands
 * both positions to the listener. Every new touch resets from to -1, so a plain tap never reports
 * a move.
 */
package www.ijoysoft.browser.View.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows can be moved: a long press picks a row up and it goes where the finger is
 * lifted.
 */
public final class DragListView extends ListView implements AdapterView.OnItemLongClickListener {
    public interface OnDragItemListener {
        void onDragItem(int from, int to);
    }

    /**
     * Must be set before the first drag ends, since onTouchEvent calls it without a null check.
     */
    private OnDragItemListener listener;
    // The row picked up, or -1.
    private int from = -1;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(this);
    }

    public final void setOnDragItemListener(OnDragItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        from = position;
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            from = -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && from >= 0) {
            // The drop row comes from the lift point; a drop on the same row still reports from
            // equal to to.
            int to = pointToPosition((int) event.getX(), (int) event.getY());
            if (to != INVALID_POSITION) {
                listener.onDragItem(from, to);
            }
        }
        // The event is still passed to ListView, so scrolling and clicks keep working during and
        // after a drag.
        return super.onTouchEvent(event);
    }
}
