/*
 * Sets brightnessPending to true on the host's selfie view provider and returns Unit; it only
 * raises the flag, and throws with the name selfieViewProvider when the provider is null.
 */
package app.core;

public final class SelfieViewFlagSetter extends LambdaBase implements Function0 {
    public final SelfieViewHost host;

    public SelfieViewFlagSetter(SelfieViewHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        SelfieViewProvider selfieViewProvider = this.host.selfieViewProvider;
        if (selfieViewProvider != null) {
            selfieViewProvider.brightnessPending = true;
            return Unit.INSTANCE;
        }
        throw NullCheckHelper.nullArgumentError("selfieViewProvider");
    }
}
