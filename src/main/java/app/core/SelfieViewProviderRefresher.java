/*
 * Calls reset on the host's selfie view provider, read at invoke time, and returns Unit; a null
 * provider throws with the name selfieViewProvider.
 */
package app.core;

public final class SelfieViewProviderRefresher extends LambdaBase implements Function0 {
    public final SelfieViewHost host;

    public SelfieViewProviderRefresher(SelfieViewHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        SelfieViewProvider selfieViewProvider = this.host.selfieViewProvider;
        if (selfieViewProvider != null) {
            selfieViewProvider.reset();
            return Unit.INSTANCE;
        }
        throw NullCheckHelper.nullArgumentError("selfieViewProvider");
    }
}
