package app.core;

/** Makes texts from string resources and their format arguments. */
public final class ResourceTextFactory {
    private ResourceTextFactory() {
    }

    public static TextSpec create(Object[] formatArgs, int stringRes) {
        return context -> context.getString(stringRes, formatArgs);
    }
}
