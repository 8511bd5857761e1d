package app.core;

import android.content.Context;

/** Gives the message an input's error shows. */
public interface ErrorMessageFormatter {
    String format(Context context, Object formatter);
}
