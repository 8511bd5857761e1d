package app.core;

/** Makes the {@link StatusMessageR} messages of IntegrationTask kind 22: the first step of its operation. */
public final class StatusMessageFactoryR implements Provider<StatusMessageR> {
    public static final StatusMessageFactoryR INSTANCE = new StatusMessageFactoryR();

    private StatusMessageFactoryR() {
    }

    @Override
    public StatusMessageR get() {
        return new StatusMessageR();
    }
}
