/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 17.
 */
package app.core;

public abstract class ActivityShellD extends ActivityBase2 {
    public ActivityShellD() {
        ActivityInitUtils.registerActivity(this,17);
    }
}
