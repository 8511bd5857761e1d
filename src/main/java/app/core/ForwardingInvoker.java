/*
 * Returns the captured source's getSource result, read fresh at each invoke rather than once at
 * construction.
 */
package app.core;

public final class ForwardingInvoker extends LambdaBase implements Function0 {
    public final ForwardingSource source;

    public ForwardingInvoker(ForwardingSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        return this.source.getSource();
    }
}
