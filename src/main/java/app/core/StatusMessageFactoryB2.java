package app.core;

/** Makes the {@link StatusMessageB2} messages of IntegrationTask kind 12: the first step of its operation. */
public final class StatusMessageFactoryB2 implements Provider<StatusMessageB2> {
    public static final StatusMessageFactoryB2 INSTANCE = new StatusMessageFactoryB2();

    private StatusMessageFactoryB2() {
    }

    @Override
    public StatusMessageB2 get() {
        return new StatusMessageB2();
    }
}
