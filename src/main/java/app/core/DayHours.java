package app.core;

import java.io.Serializable;
import java.util.List;

/**
 * The opening hours of one day of the week: its entries, made on first use.
 */
public class DayHours implements Serializable {
    public int day;
    public List entries;
}
