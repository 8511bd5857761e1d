package app.core;

/** Makes the {@link StatusMessageS} messages of IntegrationTask kind 23: the first step of its operation. */
public final class StatusMessageFactoryS implements Provider<StatusMessageS> {
    public static final StatusMessageFactoryS INSTANCE = new StatusMessageFactoryS();

    private StatusMessageFactoryS() {
    }

    @Override
    public StatusMessageS get() {
        return new StatusMessageS();
    }
}
