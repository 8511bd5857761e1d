/*
 * Holds three LazyValue fields named composer, editor and exporter, filled from the constructor in
 * that order.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding321Service {
    public final LazyValue composer;
    public final LazyValue editor;
    public final LazyValue exporter;

    /**
     * All three parameters share one type, so the compiler cannot catch arguments passed in the
     * wrong order.
     */
    public Binding321Service(LazyValue composer, LazyValue editor, LazyValue exporter) {
        this.composer = composer;
        this.editor = editor;
        this.exporter = exporter;
    }
}
