package app.core;

/** Is handed a started trace, to end it when what it measures is done. */
public interface TraceResultListener {
    void onResult(Object trace);
}
