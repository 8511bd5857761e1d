package app.core;

/** Makes the {@link StatusMessageY1} messages of IntegrationTask kind 29: the first step of its operation. */
public final class StatusMessageFactoryY1 implements Provider<StatusMessageY1> {
    public static final StatusMessageFactoryY1 INSTANCE = new StatusMessageFactoryY1();

    private StatusMessageFactoryY1() {
    }

    @Override
    public StatusMessageY1 get() {
        return new StatusMessageY1();
    }
}
