package app.core;

/** One item of a Result's list, carrying its value. */
public class ResultItem {
    public Object value;
}
