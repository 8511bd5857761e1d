package app.core;

/**
 * Whether the source has a running ad (A00) or a created one (A01).
 */
public class AdStateInfo {
    public boolean A00;
    public boolean A01;
}
