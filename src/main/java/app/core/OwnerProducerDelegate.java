/*
 * Forwards each invoke to the wrapped zero-argument producer and returns its result unchanged, so
 * the producer runs only when this wrapper is called.
 */
package app.core;

public final class OwnerProducerDelegate extends LambdaBase implements Callback3 {
    public final Callback3 ownerProducer;

    public OwnerProducerDelegate(Callback3 callback3) {
        super(0);
        this.ownerProducer = callback3;
    }

    @Override
    public final Object invoke() {
        return this.ownerProducer.invoke();
    }
}
