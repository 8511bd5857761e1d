package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A business's opening hours: for each day of the week (1 = Sunday ... 7 = Saturday) that it is
 * open, its hours.
 */
public class OperatingHours implements Serializable {
    public final List<DayHours> days = new ArrayList<>();

    /** One line a day that is open, such as "2 09:00-17:00". */
    public String summary() {
        StringBuilder text = new StringBuilder();
        for (DayHours day : days) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(day.day);
            if (day.entries != null) {
                for (Object entry : day.entries) {
                    text.append(' ').append(entry);
                }
            }
        }
        return text.toString();
    }
}
