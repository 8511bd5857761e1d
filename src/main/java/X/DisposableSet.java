package X;

import java.util.ArrayList;
import java.util.List;

/** The subscriptions a screen keeps, dropped together when it goes. */
public class DisposableSet {
    public final List<Runnable> disposables = new ArrayList<>();

    public void clear() {
        for (Runnable disposable : disposables) {
            disposable.run();
        }
        disposables.clear();
    }
}
