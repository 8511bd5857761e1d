package app.core;

import java.util.List;

/** A screen state that shows items from any other source. */
public class OtherState extends ScreenState {
    public final List items;

    public OtherState(List items) {
        super(3);
        this.items = items;
    }
}
