package core;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Turns the named link of a text (an {@code <a href="name">} part) into a tap that runs an action.
 */
public final class LinkifierUtils {
    /**
     * The text with the link named {@code linkName} drawn in the colour and running the action
     * when tapped; the text's other links stay as they are.
     */
    public static CharSequence linkify(Context context, Runnable action, String text, String linkName, int color) {
        SpannableStringBuilder linked = new SpannableStringBuilder(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan link : linked.getSpans(0, linked.length(), URLSpan.class)) {
            if (!linkName.equals(link.getURL())) {
                continue;
            }
            int start = linked.getSpanStart(link);
            int end = linked.getSpanEnd(link);
            linked.removeSpan(link);
            linked.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.run();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(color);
                }
            }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return linked;
    }
}
