/*
 * Reports whether a NamedItem's value field equals 3, as the Boolean from
 * CollectionUtils.intEquals.
 */
package app.core;

public final class ValueFlagMapper extends ActivityStack implements UnaryFunction {
    public static final ValueFlagMapper INSTANCE = new ValueFlagMapper();

    public ValueFlagMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return CollectionUtils.intEquals(((NamedItem) obj).value, 3);
    }
}
