package app.core;

/** Gives the current source each time it is asked; ForwardingInvoker forwards to it. */
public interface ForwardingSource {
    Object getSource();
}
