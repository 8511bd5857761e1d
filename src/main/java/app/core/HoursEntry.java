package app.core;

import java.io.Serializable;

/**
 * One span of opening hours in minutes of the day; a new entry runs from 9:00 to 17:00.
 */
public class HoursEntry implements Serializable {
    public int openMinutes = 9 * 60;
    public int closeMinutes = 17 * 60;

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%02d:%02d-%02d:%02d", openMinutes / 60, openMinutes % 60, closeMinutes / 60, closeMinutes % 60);
    }
}
