/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 55.
 */
package app.core;

public abstract class ActivityShellF extends ActivityBase2 {
    public ActivityShellF() {
        ActivityInitUtils.registerActivity(this,55);
    }
}
