/*
 * Forwards a non-null argument to the delegate function held by the captured callback and returns
 * the unit result, discarding whatever the delegate returns.
 */
package app.core;

public final class DelegatingInvoker extends LambdaBase implements OneArgFunction {
    public final ResultCallback handler;

    public DelegatingInvoker(ResultCallback handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj) {
        Checks2.checkParameterNotNullAt(obj, 0);
        
        // Passes the value on to the wrapped function
        this.handler.delegate.invoke(obj);
        
        return UnitResult.INSTANCE;
    }
}
