package app.core;

/**
 * A status row with a link preview: the label it is kept under.
 */
public class StatusRowData {
    public final Label label;

    public StatusRowData(Label label) {
        this.label = label;
    }

    /** A label, by its name. */
    public static class Label {
        public final String name;

        public Label(String name) {
            this.name = name;
        }
    }
}
