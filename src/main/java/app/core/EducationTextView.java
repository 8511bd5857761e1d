package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A text that teaches about ads, with a link to a page, or to a help article by its id. */
public class EducationTextView extends TextView {
    /** The help article the text links to, when it links to one. */
    public String articleId;

    public EducationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEducationTextFromArticleID(CharSequence text, String articleId) {
        this.articleId = articleId;
        setText(text);
    }

    /** Shows the text followed by the link's text, which opens the url. */
    public void setEducationText(CharSequence text, String url, String linkText, Object extra) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(' ');
        int start = builder.length();
        builder.append(linkText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
