package app.core;

/**
 * A screen told the outcome of deleting its selected products: 0 failed, 1 failed in part, 2 done.
 */
public interface ProductSelectionCallbacks {
    void onDialogButtonClicked(int result);
}
