package X;

import app.core.AbProps;

/** The ads screens' experiment config: the app's ab props and the compact settings list. */
public class AdsConfig {
    public final AbProps abProps;

    public AdsConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    /** The settings page shows the shorter estimated-reach list (flag 5734). */
    public boolean isCompactListEnabled() {
        return abProps.isEnabled(5734);
    }
}
