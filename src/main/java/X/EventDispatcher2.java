package X;

import java.util.ArrayList;
import java.util.List;

/** Hands the ad settings' progress events to the listeners that follow them. */
public class EventDispatcher2 {
    public final List<Object> dispatched = new ArrayList<>();

    public void dispatch(ProgressEvent event) {
        dispatched.add(event);
    }
}
