package app.core;

/** Makes the {@link StatusMessageN} messages of IntegrationTask kind 9: the first step of its operation. */
public final class StatusMessageFactoryN implements Provider<StatusMessageN> {
    public static final StatusMessageFactoryN INSTANCE = new StatusMessageFactoryN();

    private StatusMessageFactoryN() {
    }

    @Override
    public StatusMessageN get() {
        return new StatusMessageN();
    }
}
