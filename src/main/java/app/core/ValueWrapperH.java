/*
 * Keeps one provider with its context; requireAll checks both before storing.
 */
package app.core;

public final class ValueWrapperH extends ValueHolder {
    public final Provider value;

    public ValueWrapperH(Context context, Provider value) {
        super(context);
        ArgChecks.requireAll(context, value);
        this.value = value;
    }
}
