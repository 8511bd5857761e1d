/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 108.
 */
package app.core;

public abstract class ActivityShellI extends ActivityBase2 {
    public ActivityShellI() {
        ActivityInitUtils.registerActivity(this,108);
    }
}
