package app.core;

/** Makes the {@link StatusMessageB1} messages of IntegrationTask kind 11: the first step of its operation. */
public final class StatusMessageFactoryB1 implements Provider<StatusMessageB1> {
    public static final StatusMessageFactoryB1 INSTANCE = new StatusMessageFactoryB1();

    private StatusMessageFactoryB1() {
    }

    @Override
    public StatusMessageB1 get() {
        return new StatusMessageB1();
    }
}
