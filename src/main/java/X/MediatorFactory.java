/*
 * Each call returns a new mediator that has no sources and no value.
 */
package X;

/**
 * Makes empty mediators.
 */
public final class MediatorFactory {
    private MediatorFactory() {
    }

    public static MediatorObservableData create() {
        return new MediatorObservableData();
    }
}
