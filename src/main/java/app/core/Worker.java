package app.core;

/**
 * Work whose output is held until flushed.
 */
public interface Worker {
    void flush();
}
