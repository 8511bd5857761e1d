/*
 * Forwards each invoke() to the wrapped ownerProducer and returns its result unchanged, with no
 * caching and no checks.
 */
package app.core;

import X._9Dv;
import X._9rJ;

public final class OwnerProducerDelegate2 extends _9Dv implements _9rJ {
    public final /* synthetic */ _9rJ ownerProducer;

    public OwnerProducerDelegate2(_9rJ ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.ownerProducer.invoke();
    }
}
