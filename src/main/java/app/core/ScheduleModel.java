package app.core;

/**
 * When an ad runs: mode 1 between two dates, any other mode between two counts of the unit
 * (days for 0, weeks for 1).
 */
public class ScheduleModel {
    public final int mode;
    public final Long startCount;
    public final Long endCount;
    public final int unit;
    public final String startDate;
    public final String endDate;

    public ScheduleModel(int mode, Long startCount, Long endCount, int unit, String startDate, String endDate) {
        this.mode = mode;
        this.startCount = startCount;
        this.endCount = endCount;
        this.unit = unit;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
