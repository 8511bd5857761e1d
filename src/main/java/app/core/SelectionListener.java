package app.core;

/** Takes the values of a picked choice. */
public interface SelectionListener {
    void onSelected(int[] values);
}
