package app.core;

/** The step the ad edit hub is on; each kind of state is one subclass. */
public abstract class EditHubState {
    /** The state's name, as the hub shows it. */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
