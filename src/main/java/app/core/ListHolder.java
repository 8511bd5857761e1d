package app.core;

import java.util.List;

/** The last non-empty list a media flow loaded. */
public class ListHolder {
    public List items;
}
