package app.core;

/**
 * The ad settings step the user is on: its current settings, and entering it again with new ones.
 */
public class Navigator {
    public final MutableLiveDataValue<AdAccountInfo> settings = new MutableLiveDataValue<>();

    public AdAccountInfo getCurrentSettings() {
        return settings.getValue();
    }

    public void enterStep(AdAccountInfo newSettings) {
        settings.update(newSettings);
    }
}
