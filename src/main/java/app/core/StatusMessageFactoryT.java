package app.core;

/** Makes the {@link StatusMessageT} messages of IntegrationTask kind 24: the first step of its operation. */
public final class StatusMessageFactoryT implements Provider<StatusMessageT> {
    public static final StatusMessageFactoryT INSTANCE = new StatusMessageFactoryT();

    private StatusMessageFactoryT() {
    }

    @Override
    public StatusMessageT get() {
        return new StatusMessageT();
    }
}
