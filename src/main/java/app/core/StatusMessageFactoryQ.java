package app.core;

/** Makes the {@link StatusMessageQ} messages of IntegrationTask kind 21: the first step of its operation. */
public final class StatusMessageFactoryQ implements Provider<StatusMessageQ> {
    public static final StatusMessageFactoryQ INSTANCE = new StatusMessageFactoryQ();

    private StatusMessageFactoryQ() {
    }

    @Override
    public StatusMessageQ get() {
        return new StatusMessageQ();
    }
}
