package app.core;

/** Makes the {@link StatusMessageE} messages of IntegrationTask kind 4: the first step of its operation. */
public final class StatusMessageFactoryE implements Provider<StatusMessageE> {
    public static final StatusMessageFactoryE INSTANCE = new StatusMessageFactoryE();

    private StatusMessageFactoryE() {
    }

    @Override
    public StatusMessageE get() {
        return new StatusMessageE();
    }
}
