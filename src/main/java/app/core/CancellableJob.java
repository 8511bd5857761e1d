package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

/**
 * A running subscription that can be cancelled. {@link #start} observes a live data and hands each
 * value on by kind: 166 rebuilds the hub's list when the saved drafts change.
 */
public class CancellableJob {
    public final LiveData source;
    public final Observer observer;

    public CancellableJob(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    public static CancellableJob start(LiveData source, Object target, int kind) {
        Observer observer = value -> {
            if (kind == 166 && value != null) {
                ((HubCreateAdViewModel) target).buildItemList();
            }
        };
        source.observeForever(observer);
        return new CancellableJob(source, observer);
    }

    /** Stops the subscription. */
    public void cancel() {
        source.removeObserver(observer);
    }
}
