package app.core;

/** A call to the location client: what it runs, the features it needs and its method key. */
public class ApiCallBuilder {
    public final Object options;
    public LocationUpdateTask call;
    public ApiFeature[] features;
    public int methodKey;

    public ApiCallBuilder(Object options) {
        this.options = options;
    }

    public ApiCallBuilder build() {
        if (call == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
