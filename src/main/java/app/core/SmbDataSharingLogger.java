/*
 * On invoke, passes the holder's clock and the constant 2 to Clock.post, then returns the shared
 * unit result.
 */
package app.core;

public final class SmbDataSharingLogger extends LambdaBase implements Callable {
    public final ClockHolder this$0;

    public SmbDataSharingLogger(ClockHolder holder) {
        super(0);
        this$0 = holder;
    }

    @Override
    public Object invoke() {
        Clock.post(this$0.clock, 2);
        return UnitResult.INSTANCE;
    }
}
