package app.core;

/** Makes the {@link StatusMessageP} messages of IntegrationTask kind 20: the first step of its operation. */
public final class StatusMessageFactoryP implements Provider<StatusMessageP> {
    public static final StatusMessageFactoryP INSTANCE = new StatusMessageFactoryP();

    private StatusMessageFactoryP() {
    }

    @Override
    public StatusMessageP get() {
        return new StatusMessageP();
    }
}
