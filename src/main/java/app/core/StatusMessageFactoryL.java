package app.core;

/** Makes the {@link StatusMessageL} messages of IntegrationTask kind 15: the first step of its operation. */
public final class StatusMessageFactoryL implements Provider<StatusMessageL> {
    public static final StatusMessageFactoryL INSTANCE = new StatusMessageFactoryL();

    private StatusMessageFactoryL() {
    }

    @Override
    public StatusMessageL get() {
        return new StatusMessageL();
    }
}
