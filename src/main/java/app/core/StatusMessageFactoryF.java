package app.core;

/** Makes the {@link StatusMessageF} messages of IntegrationTask kind 5: the first step of its operation. */
public final class StatusMessageFactoryF implements Provider<StatusMessageF> {
    public static final StatusMessageFactoryF INSTANCE = new StatusMessageFactoryF();

    private StatusMessageFactoryF() {
    }

    @Override
    public StatusMessageF get() {
        return new StatusMessageF();
    }
}
