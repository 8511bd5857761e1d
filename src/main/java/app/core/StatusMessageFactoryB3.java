package app.core;

/** Makes the {@link StatusMessageB3} messages of IntegrationTask kind 7: the first step of its operation. */
public final class StatusMessageFactoryB3 implements Provider<StatusMessageB3> {
    public static final StatusMessageFactoryB3 INSTANCE = new StatusMessageFactoryB3();

    private StatusMessageFactoryB3() {
    }

    @Override
    public StatusMessageB3 get() {
        return new StatusMessageB3();
    }
}
