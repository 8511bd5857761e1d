package app.core;

/** Makes the {@link StatusMessageZ} messages of IntegrationTask kind 13: the first step of its operation. */
public final class StatusMessageFactoryZ implements Provider<StatusMessageZ> {
    public static final StatusMessageFactoryZ INSTANCE = new StatusMessageFactoryZ();

    private StatusMessageFactoryZ() {
    }

    @Override
    public StatusMessageZ get() {
        return new StatusMessageZ();
    }
}
