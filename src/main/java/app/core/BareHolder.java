/*
 * A value holder whose constructor adds only a flag check.
 */
package app.core;

public final class BareHolder extends ValueHolder {
    public BareHolder(Context context) {
        super(context);
        Guards.checkFlag(context, 1);
    }
}
