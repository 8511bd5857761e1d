package app.core;

/**
 * The producers a lazily made view model needs: its store, its factory and its creation extras,
 * each made on demand, and the callback that names what to make.
 */
public class CompositeHelper {
    public final Callable storeProducer;
    public final Callable factoryProducer;
    public final Callable extrasProducer;
    public final Callback callback;

    public CompositeHelper(Callable storeProducer, Callable factoryProducer, Callable extrasProducer, Callback callback) {
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
        this.callback = callback;
    }
}
