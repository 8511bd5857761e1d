package app.core;

/** The view state a WDS text layout renders: header, footnote and up to two buttons. */
public abstract class TextLayoutViewState {
    public final LayoutButton primaryButton;
    public final LayoutButton secondaryButton;
    public final HeaderContent headerContent;
    public final CharSequence footnoteText;

    protected TextLayoutViewState(LayoutButton primaryButton, LayoutButton secondaryButton, HeaderContent headerContent, CharSequence footnoteText) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerContent = headerContent;
        this.footnoteText = footnoteText;
    }
}
