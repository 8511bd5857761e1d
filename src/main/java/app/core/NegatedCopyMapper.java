/*
 * Returns a new Toggle with the checked flag flipped and the same index, leaving the input Toggle
 * unmodified.
 */
package app.core;

public final class NegatedCopyMapper extends ActivityStack implements UnaryFunction {
    public static final NegatedCopyMapper INSTANCE = new NegatedCopyMapper();

    public NegatedCopyMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Toggle toggle = (Toggle) obj;
        Checks2.checkNotNull(toggle, 0);
        return new Toggle(!toggle.checked, toggle.index);
    }
}
