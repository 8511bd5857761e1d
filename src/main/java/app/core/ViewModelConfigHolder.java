package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ViewModelConfigHolder {
    /**
     * Read by SwitchingProvider.
     */
    public BaseViewModel baseViewModel;

    /**
     * Read by SwitchingProvider.
     */
    public ProfileConfig profileConfig;
}
