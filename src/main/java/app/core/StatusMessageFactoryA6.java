package app.core;

/** Makes the {@link StatusMessageA6} messages of IntegrationTask kind 6: the first step of its operation. */
public final class StatusMessageFactoryA6 implements Provider<StatusMessageA6> {
    public static final StatusMessageFactoryA6 INSTANCE = new StatusMessageFactoryA6();

    private StatusMessageFactoryA6() {
    }

    @Override
    public StatusMessageA6 get() {
        return new StatusMessageA6();
    }
}
