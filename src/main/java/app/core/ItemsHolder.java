package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the entries a list shows.
 */
public class ItemsHolder {
    public List items = new ArrayList();
}
