package app.core;

/** Makes the {@link StatusMessageH} messages of IntegrationTask kind 19: the first step of its operation. */
public final class StatusMessageFactoryH implements Provider<StatusMessageH> {
    public static final StatusMessageFactoryH INSTANCE = new StatusMessageFactoryH();

    private StatusMessageFactoryH() {
    }

    @Override
    public StatusMessageH get() {
        return new StatusMessageH();
    }
}
