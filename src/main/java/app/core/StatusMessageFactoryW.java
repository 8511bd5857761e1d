package app.core;

/** Makes the {@link StatusMessageW} messages of IntegrationTask kind 27: the first step of its operation. */
public final class StatusMessageFactoryW implements Provider<StatusMessageW> {
    public static final StatusMessageFactoryW INSTANCE = new StatusMessageFactoryW();

    private StatusMessageFactoryW() {
    }

    @Override
    public StatusMessageW get() {
        return new StatusMessageW();
    }
}
