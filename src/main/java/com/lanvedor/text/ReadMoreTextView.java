/*
 * Caps the text at collapsedLines lines until setExpanded(true) lifts the cap; isTruncated reports
 * whether collapsed text runs past it.
 */
package com.lanvedor.text;

import android.content.Context;
import android.widget.TextView;

/** A text cut to a few lines until expanded. */
public class ReadMoreTextView extends TextView {
    public boolean expandable;
    public int collapsedLines = 3;
    public boolean expanded;

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public boolean isTruncated() {
        return !expanded && getLineCount() > collapsedLines;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE removes the line cap altogether.
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
