/*
 * Wraps a single SelfieViewHost reference, set once at construction.
 */
package app.core;

public final class DelegateHolder {
    public final SelfieViewHost delegate;

    public DelegateHolder(SelfieViewHost delegate) {
        this.delegate = delegate;
    }
}
