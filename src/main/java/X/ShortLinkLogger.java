/*
 * Writes short-link and tab events to the Android info log under the tag ShortLinkLogger, one line
 * per call, with no state kept between calls.
 */
package X;

import android.util.Log;

/**
 * Logs the business short link's events and the tab's visits.
 */
public class ShortLinkLogger {
    public void logShortLinkEvent(Integer source, Object extra, Integer action) {
        // The extra part is added only when extra is non-null; a null source or action prints as
        // "null".
        Log.i("ShortLinkLogger", "short link source=" + source + " action=" + action + (extra == null ? "" : " extra=" + extra));
    }

    public void logTabShown(int source) {
        Log.i("ShortLinkLogger", "tab shown source=" + source);
    }

    public void logTabOpened(int source) {
        Log.i("ShortLinkLogger", "tab opened source=" + source);
    }
}
