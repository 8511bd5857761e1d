/*
 * Rebuilds the text layout's view state from its current properties and stores it with
 * setTextLayoutViewState. Layout style ordinal 0 builds a SimpleTextLayoutState, ordinal 1 builds
 * a ContentTextLayoutState that also carries footnote position and content, and any other ordinal
 * throws. Both branches map the header and buttons the same way. With no layout style set, no
 * state is assigned and only Unit is returned.
 */
package app.core;

import android.view.View;

import com.lanvedor.wds.components.textlayout.WDSTextLayout;

public final class WdsTextLayoutStateLambda extends Lambda implements Function0 {
    public final WDSTextLayout this$0;

    public WdsTextLayoutStateLambda(WDSTextLayout wDSTextLayout) {
        super(0);
        this.this$0 = wDSTextLayout;
    }

    @Override
    public Object invoke() {
        WDSTextLayout wDSTextLayout = this.this$0;
        LayoutStyle layoutStyle = wDSTextLayout.getLayoutStyle();
        // A null style skips the whole rebuild, so the previously set view state stays in place.
        if (layoutStyle != null) {
            int ordinal = layoutStyle.ordinal();
            TextLayoutViewState textLayoutViewState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ErrorFactory.unsupported();
                }
                LayoutSize layoutSize = wDSTextLayout.getLayoutSize();
                // An unset size is treated as MEDIUM before it is mapped to a header image size.
                if (layoutSize == null) {
                    layoutSize = LayoutSize.MEDIUM;
                }
                int ordinal2 = EnumHelpers.ordinalOf(layoutSize, 0);
                HeaderImageSize headerImageSize;
                // Size ordinal 0 gives a SMALL header image and ordinal 1 gives MEDIUM; any other
                // ordinal throws.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw ErrorFactory.unsupported();
                    }
                    headerImageSize = HeaderImageSize.MEDIUM;
                } else {
                    headerImageSize = HeaderImageSize.SMALL;
                }
                HeaderContent headerContent = new HeaderContent(wDSTextLayout.getHeaderImage(), headerImageSize, wDSTextLayout.getHeadlineText(), wDSTextLayout.getDescriptionText());
                FootnotePosition footnotePosition = wDSTextLayout.getFootnotePosition();
                // An unset footnote position defaults to CONTENT_END.
                if (footnotePosition == null) {
                    footnotePosition = FootnotePosition.CONTENT_END;
                }
                TextLayoutContent content = wDSTextLayout.getContent();
                CharSequence footnoteText = wDSTextLayout.getFootnoteText();
                String primaryButtonText = wDSTextLayout.getPrimaryButtonText();
                View.OnClickListener primaryButtonClickListener = wDSTextLayout.getPrimaryButtonClickListener();
                LayoutButton layoutButton = null;
                // A button is created only when its text is set. A listener without text is
                // dropped, while text without a listener still yields a button with a null
                // listener.
                LayoutButton layoutButton2 = primaryButtonText != null ? new LayoutButton(primaryButtonClickListener, primaryButtonText) : null;
                String secondaryButtonText = wDSTextLayout.getSecondaryButtonText();
                View.OnClickListener secondaryButtonClickListener = wDSTextLayout.getSecondaryButtonClickListener();
                // The secondary button follows the same rule: it stays null unless its text is
                // set.
                if (secondaryButtonText != null) {
                    layoutButton = new LayoutButton(secondaryButtonClickListener, secondaryButtonText);
                }
                textLayoutViewState = new ContentTextLayoutState(layoutButton2, layoutButton, headerContent, footnotePosition, content, footnoteText);
            } else {
                LayoutSize layoutSize2 = wDSTextLayout.getLayoutSize();
                if (layoutSize2 == null) {
                    layoutSize2 = LayoutSize.MEDIUM;
                }
                // Uses the same size mapping as the content branch: ordinal 0 gives SMALL, 1 gives
                // MEDIUM, and any other throws.
                int ordinal3 = EnumHelpers.ordinalOf(layoutSize2, 0);
                HeaderImageSize headerImageSize2;
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        throw ErrorFactory.unsupported();
                    }
                    headerImageSize2 = HeaderImageSize.MEDIUM;
                } else {
                    headerImageSize2 = HeaderImageSize.SMALL;
                }
                HeaderContent headerContent2 = new HeaderContent(wDSTextLayout.getHeaderImage(), headerImageSize2, wDSTextLayout.getHeadlineText(), wDSTextLayout.getDescriptionText());
                CharSequence footnoteText2 = wDSTextLayout.getFootnoteText();
                String primaryButtonText2 = wDSTextLayout.getPrimaryButtonText();
                View.OnClickListener primaryButtonClickListener2 = wDSTextLayout.getPrimaryButtonClickListener();
                LayoutButton layoutButton3 = null;
                LayoutButton layoutButton4 = primaryButtonText2 != null ? new LayoutButton(primaryButtonClickListener2, primaryButtonText2) : null;
                String secondaryButtonText2 = wDSTextLayout.getSecondaryButtonText();
                View.OnClickListener secondaryButtonClickListener2 = wDSTextLayout.getSecondaryButtonClickListener();
                // Buttons are built here just as in the content branch, each only when its text is
                // non-null.
                if (secondaryButtonText2 != null) {
                    layoutButton3 = new LayoutButton(secondaryButtonClickListener2, secondaryButtonText2);
                }
                // The simple state takes no footnote position or content, so those properties have
                // no effect for style ordinal 0.
                textLayoutViewState = new SimpleTextLayoutState(layoutButton4, layoutButton3, headerContent2, footnoteText2);
            }
            // Reached from both branches, so any non-null style with a supported ordinal replaces
            // the current view state.
            wDSTextLayout.setTextLayoutViewState(textLayoutViewState);
        }
        return UnitResult.INSTANCE;
    }
}
