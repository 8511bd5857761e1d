package app.core;

/** Works out a list's difference and applies it, for the all-statuses screen. */
public class ListDiffHelper extends ViewModelLazyHelper {
    public void submit(DiffDispatchListener listener, ItemDiff diff) {
        submitDiff(listener, diff);
    }
}
