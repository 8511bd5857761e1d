package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter of the ad settings rows: it keeps the data it was given.
 */
public class ItemAdapter {
    public final List<Object> submitted = new ArrayList<>();

    public void submitList(Object data) {
        submitted.add(data);
    }
}
