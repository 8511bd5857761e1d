package app.core;

/**
 * The ad state one status source reports: its info, null while unknown.
 */
public class AdStateHolderB {
    public AdStateInfoB info;
}
