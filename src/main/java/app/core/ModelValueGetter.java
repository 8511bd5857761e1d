/*
 * Reads the value field of a non-null Wrapper2, so a mapping step can unwrap values.
 */
package app.core;

public final class ModelValueGetter extends ActivityStack implements UnaryFunction {
    public static final ModelValueGetter INSTANCE = new ModelValueGetter();

    public ModelValueGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Wrapper2 wrapper2 = (Wrapper2) obj;
        Checks2.checkNotNull(wrapper2, 0);
        return wrapper2.value;
    }
}
