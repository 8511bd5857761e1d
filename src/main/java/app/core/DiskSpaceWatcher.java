/*
 * Holds the DiskSpaceChecker it is given at construction; the field never changes afterwards.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class DiskSpaceWatcher {
    public final DiskSpaceChecker diskSpaceChecker;

    public DiskSpaceWatcher(DiskSpaceChecker diskSpaceChecker) {
        this.diskSpaceChecker = diskSpaceChecker;
    }
}
