package app.core;

/**
 * The analytics runtime as a fragment uses it.
 */
public class WamRuntimeAdapter {
    public final WamRuntime runtime;

    public WamRuntimeAdapter(WamRuntime runtime) {
        this.runtime = runtime;
    }
}
