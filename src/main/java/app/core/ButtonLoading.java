package app.core;

/** The button's request is running: it is off and shows its loader. */
public final class ButtonLoading extends ButtonState {
    public static final ButtonLoading INSTANCE = new ButtonLoading();

    private ButtonLoading() {
        super(false);
    }
}
