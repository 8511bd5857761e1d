package app.core;

/**
 * A row of the calls tab for a call that is planned for later: a call of the history.
 */
public class ScheduleCallRow extends CallGroupRow {
    public ScheduleCallRow(CallLogStore.Call call) {
        super(call);
    }
}
