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

    /** The hours as the server keeps them: "day:open-close,open-close;..." in minutes. */
    public String encode() {
        StringBuilder text = new StringBuilder();
        for (DayHours day : days) {
            if (day.entries == null) {
                continue;
            }
            text.append(text.length() > 0 ? ";" : "").append(day.day).append(':');
            for (int i = 0; i < day.entries.size(); i++) {
                HoursEntry entry = (HoursEntry) day.entries.get(i);
                text.append(i > 0 ? "," : "").append(entry.openMinutes).append('-').append(entry.closeMinutes);
            }
        }
        return text.toString();
    }

    /** The hours the server's text stands for; null for none. */
    public static OperatingHours decode(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        OperatingHours hours = new OperatingHours();
        for (String dayText : text.split(";")) {
            String[] parts = dayText.split(":");
            DayHours day = new DayHours();
            day.day = Integer.parseInt(parts[0]);
            day.entries = new ArrayList();
            for (String span : parts.length > 1 ? parts[1].split(",") : new String[0]) {
                HoursEntry entry = new HoursEntry();
                String[] minutes = span.split("-");
                entry.openMinutes = Integer.parseInt(minutes[0]);
                entry.closeMinutes = Integer.parseInt(minutes[1]);
                day.entries.add(entry);
            }
            hours.days.add(day);
        }
        return hours;
    }
}
