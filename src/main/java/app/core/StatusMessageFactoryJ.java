package app.core;

/** Makes the {@link StatusMessageJ} messages of IntegrationTask kind 17: the first step of its operation. */
public final class StatusMessageFactoryJ implements Provider<StatusMessageJ> {
    public static final StatusMessageFactoryJ INSTANCE = new StatusMessageFactoryJ();

    private StatusMessageFactoryJ() {
    }

    @Override
    public StatusMessageJ get() {
        return new StatusMessageJ();
    }
}
