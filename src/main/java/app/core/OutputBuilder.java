/*
 * Adds only a flag check on its context to the base builder.
 */
package app.core;

public final class OutputBuilder extends BuilderBase {
    public OutputBuilder(Context context) {
        super(context);
        Guards.checkFlag(context, 1);
    }
}
