package app.core;

/** Makes the {@link StatusMessageU} messages of IntegrationTask kind 25: the first step of its operation. */
public final class StatusMessageFactoryU implements Provider<StatusMessageU> {
    public static final StatusMessageFactoryU INSTANCE = new StatusMessageFactoryU();

    private StatusMessageFactoryU() {
    }

    @Override
    public StatusMessageU get() {
        return new StatusMessageU();
    }
}
