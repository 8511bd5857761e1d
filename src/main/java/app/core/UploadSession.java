package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** A request a view model waits on: its result and the observer that takes it, until cancelled. */
public class UploadSession {
    public final LiveData result;
    public final Observer observer;

    public UploadSession(LiveData result, Observer observer) {
        this.result = result;
        this.observer = observer;
        result.observeForever(observer);
    }

    /** Waits on the request; its result goes to the owner's handler of the kind (see {@link ButtonLabels}). */
    public static UploadSession start(LiveData result, Object owner, int kind) {
        return new UploadSession(result, ButtonLabels.create(owner, kind));
    }

    /** Stops taking the result. */
    public void cancel() {
        result.removeObserver(observer);
    }
}
