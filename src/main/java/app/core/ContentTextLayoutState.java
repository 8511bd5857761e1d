package app.core;

/** View state of a WDS text layout in the CONTENT style: it adds the content area and the footnote position. */
public final class ContentTextLayoutState extends TextLayoutViewState {
    public final FootnotePosition footnotePosition;
    public final TextLayoutContent content;

    public ContentTextLayoutState(LayoutButton primaryButton, LayoutButton secondaryButton, HeaderContent headerContent, FootnotePosition footnotePosition, TextLayoutContent content, CharSequence footnoteText) {
        super(primaryButton, secondaryButton, headerContent, footnoteText);
        this.footnotePosition = footnotePosition;
        this.content = content;
    }
}
