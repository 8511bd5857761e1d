package app.core;

/**
 * Served by AppComponent.menuSettings: the experiment flags the menus and the search read.
 */
public class MenuSettings {
    public final AbProps abProps;

    public MenuSettings(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean getFlag(ExperimentFlag config, int code) {
        return abProps.isEnabled(config, code);
    }
}
