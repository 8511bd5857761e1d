package app.core;

/**
 * A label's row of a labels list.
 */
public class LabelDisplayItemHolder {
    public final StatusRowData.Label label;

    public LabelDisplayItemHolder(StatusRowData.Label label) {
        this.label = label;
    }
}
