package app.core;

/** Makes the {@link StatusMessageB} messages of IntegrationTask kind 1: the first step of its operation. */
public final class StatusMessageFactoryB implements Provider<StatusMessageB> {
    public static final StatusMessageFactoryB INSTANCE = new StatusMessageFactoryB();

    private StatusMessageFactoryB() {
    }

    @Override
    public StatusMessageB get() {
        return new StatusMessageB();
    }
}
