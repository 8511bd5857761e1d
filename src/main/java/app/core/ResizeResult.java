package app.core;

/**
 * The outcome of writing a resized picture: whether it was written (flag) and its file.
 */
public class ResizeResult {
    public final Object flag;
    public final Object file;

    public ResizeResult(Object flag, Object file) {
        this.flag = flag;
        this.file = file;
    }
}
