/*
 * Function reference of arity zero to the PlaceholderObject constructor; the shared INSTANCE
 * creates a new PlaceholderObject on each invoke.
 */
package app.core;

public final class DefaultPlaceholderFactory extends FunctionReferenceBase implements Callback3 {
    public static final DefaultPlaceholderFactory INSTANCE = new DefaultPlaceholderFactory();

    public DefaultPlaceholderFactory() {
        super(0, PlaceholderObject.class, "<init>", "<init>()V", 0);
    }

    @Override
    public Object invoke() {
        return new PlaceholderObject();
    }
}
