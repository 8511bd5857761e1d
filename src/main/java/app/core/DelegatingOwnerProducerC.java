/*
 * Forwards invoke to the wrapped producer and returns its result unchanged, so the same producer
 * can be passed under a separate Function0 wrapper.
 */
package app.core;

public final class DelegatingOwnerProducerC extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public DelegatingOwnerProducerC(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
