package app.core;

/** Makes the {@link StatusMessageV} messages of IntegrationTask kind 26: the first step of its operation. */
public final class StatusMessageFactoryV implements Provider<StatusMessageV> {
    public static final StatusMessageFactoryV INSTANCE = new StatusMessageFactoryV();

    private StatusMessageFactoryV() {
    }

    @Override
    public StatusMessageV get() {
        return new StatusMessageV();
    }
}
