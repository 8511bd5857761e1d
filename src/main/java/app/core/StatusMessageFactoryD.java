package app.core;

/** Makes the {@link StatusMessageD} messages of IntegrationTask kind 3: the first step of its operation. */
public final class StatusMessageFactoryD implements Provider<StatusMessageD> {
    public static final StatusMessageFactoryD INSTANCE = new StatusMessageFactoryD();

    private StatusMessageFactoryD() {
    }

    @Override
    public StatusMessageD get() {
        return new StatusMessageD();
    }
}
