package app.core;

/** The helper the storage screens share messages through. */
public class CommHelper {
}
