package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the steps of a screen's load, in order.
 */
public class ScreenLoadTracker {
    public final List<Integer> steps = new ArrayList<>();

    public void markStep(int step) {
        steps.add(step);
    }
}
