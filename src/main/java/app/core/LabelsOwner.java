package app.core;

import java.util.List;

/**
 * A list of labels whose long-pressed label is reported selected to its callback.
 */
public class LabelsOwner {
    public final Callback labelClickCallback;
    public final List items;

    public LabelsOwner(Callback labelClickCallback, List items) {
        this.labelClickCallback = labelClickCallback;
        this.items = items;
    }

    /** Told of a selected label. */
    public interface Callback {
        void onLabelSelected(boolean selected, int position, StatusRowData.Label label);
    }
}
