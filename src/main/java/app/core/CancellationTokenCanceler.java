/*
 * Each call cancels the handle held by the captured cancellation source, ignoring its argument, so
 * repeated calls target the same handle.
 */
package app.core;

public final class CancellationTokenCanceler extends LambdaBase implements OneArgFunction {
    public final CancellationSource cancellationTokenSource;

    public CancellationTokenCanceler(CancellationSource cancellationTokenSource) {
        super(1);
        this.cancellationTokenSource = cancellationTokenSource;
    }

    @Override
    public Object invoke(Object obj) {
        // Cancels the handle held by the source
        this.cancellationTokenSource.holder.handle.cancel(null);
        return UnitResult.INSTANCE;
    }
}
