package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel of results: the items it shows.
 */
public class Panel {
    public final List items = new ArrayList();
}
