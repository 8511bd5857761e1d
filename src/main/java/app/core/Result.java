package app.core;

import java.util.List;

/** The answer of a request: its data object, and the items when the answer is a list. */
public class Result {
    public Object data;
    public List items;
}
