/*
 * Passes a non-null object through only if it is a GroupsNuxContainer and yields null otherwise,
 * so it works as a type filter.
 */
package app.core;

public final class InstanceOfFilter extends ActivityStack implements UnaryFunction {
    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    public InstanceOfFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Checks2.checkNotNull(obj, 0);
        if (obj instanceof GroupsNuxContainer) {
            return obj;
        }
        return null;
    }
}
