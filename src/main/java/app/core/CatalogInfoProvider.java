package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the steps of the catalog screen's start, in order.
 */
public class CatalogInfoProvider {
    public final List<Integer> steps = new ArrayList<>();

    public void markStep(int step) {
        steps.add(step);
    }
}
