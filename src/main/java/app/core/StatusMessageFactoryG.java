package app.core;

/** Makes the {@link StatusMessageG} messages of IntegrationTask kind 8: the first step of its operation. */
public final class StatusMessageFactoryG implements Provider<StatusMessageG> {
    public static final StatusMessageFactoryG INSTANCE = new StatusMessageFactoryG();

    private StatusMessageFactoryG() {
    }

    @Override
    public StatusMessageG get() {
        return new StatusMessageG();
    }
}
