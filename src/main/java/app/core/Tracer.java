package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the names of the performance marks a screen set, in order.
 */
public class Tracer {
    public final List<String> marks = new ArrayList<>();

    public synchronized void mark(String name) {
        marks.add(name);
    }
}
