package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows an education text tied to a help-center article.
 */
public class FAQTextView extends AppCompatTextView {
    /** The help-center article the text belongs to. */
    public String articleId;

    public FAQTextView(Context context) {
        super(context);
    }

    public FAQTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the education text and remembers its article. */
    public void setEducationTextFromArticleID(CharSequence text, String articleId) {
        this.articleId = articleId;
        setText(text);
    }

    public FAQTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the education text followed by the link's text (the link itself when none), opening the link. */
    public void setEducationText(CharSequence text, String link, String linkText, Object extra) {
        android.text.SpannableStringBuilder shown = new android.text.SpannableStringBuilder(text).append(' ');
        int start = shown.length();
        shown.append(linkText == null ? link : linkText);
        shown.setSpan(new android.text.style.URLSpan(link), start, shown.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        setText(shown);
    }

    /** The same, the link in the colour. */
    public void setEducationText(CharSequence text, String link, String linkText, int linkColorRes, Object extra) {
        setEducationText(text, link, linkText, extra);
        setLinkTextColor(androidx.core.content.ContextCompat.getColor(getContext(), linkColorRes));
    }
}
