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
}
