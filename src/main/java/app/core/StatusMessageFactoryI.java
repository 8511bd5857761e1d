package app.core;

/** Makes the {@link StatusMessageI} messages of IntegrationTask kind 18: the first step of its operation. */
public final class StatusMessageFactoryI implements Provider<StatusMessageI> {
    public static final StatusMessageFactoryI INSTANCE = new StatusMessageFactoryI();

    private StatusMessageFactoryI() {
    }

    @Override
    public StatusMessageI get() {
        return new StatusMessageI();
    }
}
