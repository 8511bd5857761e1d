/*
 * Keeps the text layout's properties in plain fields and rebuilds its view state after each
 * change. Every setter except the view state's own assigns its field and then calls
 * updateViewState, which hands the whole view to WdsTextLayoutStateLambda. Setting several
 * properties therefore rebuilds once per call. The constructors only pass their arguments on, and
 * the view state's setter stores its value without a rebuild.
 */
package com.lanvedor.wds.components.textlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.FootnotePosition;
import app.core.LayoutSize;
import app.core.LayoutStyle;
import app.core.TextLayoutContent;
import app.core.TextLayoutViewState;
import app.core.WdsTextLayoutStateLambda;

/**
 * The design system's text layout: a header (image, headline, description), an optional content
 * area, a footnote and up to two buttons. Each property change rebuilds its view state.
 */
public class WDSTextLayout extends FrameLayout {
    /**
     * Every property field starts null and stays so until its setter runs; the getters return the
     * stored value unchanged, null included.
     */
    private LayoutStyle layoutStyle;
    private LayoutSize layoutSize;
    private Drawable headerImage;
    private CharSequence headlineText;
    private CharSequence descriptionText;
    private FootnotePosition footnotePosition;
    private TextLayoutContent content;
    private CharSequence footnoteText;
    private String primaryButtonText;
    private View.OnClickListener primaryButtonClickListener;
    private String secondaryButtonText;
    private View.OnClickListener secondaryButtonClickListener;
    private TextLayoutViewState textLayoutViewState;

    /**
     * Neither constructor calls updateViewState, so a freshly made layout has no view state until
     * a setter runs. XML attributes go to FrameLayout only and are not read into the fields.
     */
    public WDSTextLayout(Context context) {
        super(context);
    }

    public WDSTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the view state from the current properties; nothing is built until a style is set. */
    private void updateViewState() {
        // A new WdsTextLayoutStateLambda is made for each call and invoked at once, with this view
        // as its only input.
        new WdsTextLayoutStateLambda(this).invoke();
    }

    public LayoutStyle getLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(LayoutStyle layoutStyle) {
        // The field is assigned before updateViewState so that the rebuild, which receives this
        // view, finds the new style in place; swapping the two lines would build from the old
        // value.
        this.layoutStyle = layoutStyle;
        updateViewState();
    }

    public LayoutSize getLayoutSize() {
        return layoutSize;
    }

    public void setLayoutSize(LayoutSize layoutSize) {
        this.layoutSize = layoutSize;
        updateViewState();
    }

    public Drawable getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(Drawable headerImage) {
        this.headerImage = headerImage;
        updateViewState();
    }

    public CharSequence getHeadlineText() {
        return headlineText;
    }

    public void setHeadlineText(CharSequence headlineText) {
        this.headlineText = headlineText;
        updateViewState();
    }

    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(CharSequence descriptionText) {
        this.descriptionText = descriptionText;
        updateViewState();
    }

    public FootnotePosition getFootnotePosition() {
        return footnotePosition;
    }

    public void setFootnotePosition(FootnotePosition footnotePosition) {
        this.footnotePosition = footnotePosition;
        updateViewState();
    }

    public TextLayoutContent getContent() {
        return content;
    }

    public void setContent(TextLayoutContent content) {
        this.content = content;
        updateViewState();
    }

    public CharSequence getFootnoteText() {
        return footnoteText;
    }

    public void setFootnoteText(CharSequence footnoteText) {
        this.footnoteText = footnoteText;
        updateViewState();
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    /**
     * A setter rebuilds even when the value equals the current one, since none compares with the
     * old value; a null clears the property and rebuilds all the same.
     */
    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
        updateViewState();
    }

    public View.OnClickListener getPrimaryButtonClickListener() {
        return primaryButtonClickListener;
    }

    public void setPrimaryButtonClickListener(View.OnClickListener primaryButtonClickListener) {
        this.primaryButtonClickListener = primaryButtonClickListener;
        updateViewState();
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setSecondaryButtonText(String secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
        updateViewState();
    }

    public View.OnClickListener getSecondaryButtonClickListener() {
        return secondaryButtonClickListener;
    }

    public void setSecondaryButtonClickListener(View.OnClickListener secondaryButtonClickListener) {
        this.secondaryButtonClickListener = secondaryButtonClickListener;
        updateViewState();
    }

    public TextLayoutViewState getTextLayoutViewState() {
        return textLayoutViewState;
    }

    public void setTextLayoutViewState(TextLayoutViewState textLayoutViewState) {
        // Stored as given, without calling updateViewState, so replacing the state does not start
        // a new build.
        this.textLayoutViewState = textLayoutViewState;
    }
}
