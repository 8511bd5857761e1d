/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 216.
 */
package app.core;

public abstract class ActivityShellK extends ActivityBase2 {
    public ActivityShellK() {
        ActivityInitUtils.registerActivity(this,216);
    }
}
