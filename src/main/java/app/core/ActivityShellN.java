/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 264.
 */
package app.core;

public abstract class ActivityShellN extends ActivityBase2 {
    public ActivityShellN() {
        ActivityInitUtils.registerActivity(this,264);
    }
}
