package app.core;

/** Switches for how the chat screens draw their bars and buttons. */
public final class FeatureToggle {
    /** The toolbar keeps one colour rather than the theme's. */
    public static boolean useStaticToolbarColor;
    /** The send button's icon is fitted inside equal padding. */
    public static boolean useInsetSendIcon;

    private FeatureToggle() {
    }
}
