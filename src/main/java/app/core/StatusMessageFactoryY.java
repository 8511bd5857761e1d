package app.core;

/** Makes the {@link StatusMessageY} messages of IntegrationTask kind 28: the first step of its operation. */
public final class StatusMessageFactoryY implements Provider<StatusMessageY> {
    public static final StatusMessageFactoryY INSTANCE = new StatusMessageFactoryY();

    private StatusMessageFactoryY() {
    }

    @Override
    public StatusMessageY get() {
        return new StatusMessageY();
    }
}
