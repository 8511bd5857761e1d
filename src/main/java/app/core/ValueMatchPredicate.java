package app.core;

/**
 * Tests an element against a value: match type 0 accepts elements equal to the value, any other
 * type accepts elements not equal to it.
 */
public final class ValueMatchPredicate extends LambdaBase implements UnaryFunction {
    public final Object value;
    public final int matchType;

    public ValueMatchPredicate(Object value, int matchType) {
        super(1);
        this.value = value;
        this.matchType = matchType;
    }

    @Override
    public Object invoke(Object element) {
        boolean equal = Checks2.areEqual(element, value);
        return matchType == 0 ? equal : !equal;
    }
}
