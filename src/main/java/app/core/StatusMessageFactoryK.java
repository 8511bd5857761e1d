package app.core;

/** Makes the {@link StatusMessageK} messages of IntegrationTask kind 16: the first step of its operation. */
public final class StatusMessageFactoryK implements Provider<StatusMessageK> {
    public static final StatusMessageFactoryK INSTANCE = new StatusMessageFactoryK();

    private StatusMessageFactoryK() {
    }

    @Override
    public StatusMessageK get() {
        return new StatusMessageK();
    }
}
