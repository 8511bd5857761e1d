package app.core;

/** Owner of an animated text label; animating stays true while the label's animation runs. */
public class LabelHost {
    public boolean animating;
}
