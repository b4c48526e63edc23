/*
 * Reports whether every row, and whether any row, is checked after a change.
 */
package www.ijoysoft.browser.callback;

/**
 * Told by a list adapter whenever its checked rows change.
 */
public interface SelectionCallback {
    void onSelectionChanged(boolean allSelected, boolean hasSelection);
}
