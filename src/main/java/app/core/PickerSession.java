package app.core;

/** The media picker's session: the experiment flags its screens read. */
public class PickerSession {
    public final AbProps abProps;

    public PickerSession(AbProps abProps) {
        this.abProps = abProps;
    }
}
