package app.core;

import com.lanvedor.text.ReadMoreTextView;

/** A text with "read more" (TouchDispatcher 26). */
public class ReadMoreHolder {
    public ReadMoreTextView textView;
}
