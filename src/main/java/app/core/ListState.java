package app.core;

import java.util.List;

/** The state of a list: its id, a numeric state and its items, which may be null before loading. */
public class ListState {
    public Object id;
    public int state;
    public List items;

    public ListState() {
    }
}
