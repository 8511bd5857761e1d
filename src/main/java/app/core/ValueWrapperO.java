/*
 * Keeps one provider with its context; requireAll checks both before storing.
 */
package app.core;

public final class ValueWrapperO extends ValueHolder {
    public final Provider value;

    public ValueWrapperO(Context context, Provider value) {
        super(context);
        ArgChecks.requireAll(context, value);
        this.value = value;
    }
}
