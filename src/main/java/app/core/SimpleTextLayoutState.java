package app.core;

/** View state of a WDS text layout in the SIMPLE style. */
public final class SimpleTextLayoutState extends TextLayoutViewState {
    public SimpleTextLayoutState(LayoutButton primaryButton, LayoutButton secondaryButton, HeaderContent headerContent, CharSequence footnoteText) {
        super(primaryButton, secondaryButton, headerContent, footnoteText);
    }
}
