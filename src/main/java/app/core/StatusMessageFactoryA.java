package app.core;

/** Makes the {@link StatusMessageA} messages of IntegrationTask kind 0: the first step of its operation. */
public final class StatusMessageFactoryA implements Provider<StatusMessageA> {
    public static final StatusMessageFactoryA INSTANCE = new StatusMessageFactoryA();

    private StatusMessageFactoryA() {
    }

    @Override
    public StatusMessageA get() {
        return new StatusMessageA();
    }
}
