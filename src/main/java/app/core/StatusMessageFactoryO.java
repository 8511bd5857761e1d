package app.core;

/** Makes the {@link StatusMessageO} messages of IntegrationTask kind 10: the first step of its operation. */
public final class StatusMessageFactoryO implements Provider<StatusMessageO> {
    public static final StatusMessageFactoryO INSTANCE = new StatusMessageFactoryO();

    private StatusMessageFactoryO() {
    }

    @Override
    public StatusMessageO get() {
        return new StatusMessageO();
    }
}
