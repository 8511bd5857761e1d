package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to log a screen event: its type and parameters.
 */
public class ScreenRequest {
    public final int type;
    public final List<Integer> params = new ArrayList<>();

    public ScreenRequest(int type) {
        this.type = type;
    }
}
