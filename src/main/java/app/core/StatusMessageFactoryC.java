package app.core;

/** Makes the {@link StatusMessageC} messages of IntegrationTask kind 2: the first step of its operation. */
public final class StatusMessageFactoryC implements Provider<StatusMessageC> {
    public static final StatusMessageFactoryC INSTANCE = new StatusMessageFactoryC();

    private StatusMessageFactoryC() {
    }

    @Override
    public StatusMessageC get() {
        return new StatusMessageC();
    }
}
