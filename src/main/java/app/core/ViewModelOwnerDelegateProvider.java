/*
 * Forwards invoke to the wrapped ownerProducer and returns its value unchanged, so the producer
 * runs again on every call.
 */
package app.core;

public final class ViewModelOwnerDelegateProvider extends LambdaBase implements Callable {
    public final Callable ownerProducer;

    public ViewModelOwnerDelegateProvider(Callable ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
