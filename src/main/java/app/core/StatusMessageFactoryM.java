package app.core;

/** Makes the {@link StatusMessageM} messages of IntegrationTask kind 14: the first step of its operation. */
public final class StatusMessageFactoryM implements Provider<StatusMessageM> {
    public static final StatusMessageFactoryM INSTANCE = new StatusMessageFactoryM();

    private StatusMessageFactoryM() {
    }

    @Override
    public StatusMessageM get() {
        return new StatusMessageM();
    }
}
