package app.core;

import java.util.List;

/**
 * Told when a day's opening-hours entries change.
 */
public interface HoursListener {
    void onHoursChanged(List entries);
}
