/*
 * Base type whose subclasses carry one immutable int index set at construction.
 */
package app.core;

public abstract class IndexHolder {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
