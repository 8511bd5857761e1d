/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 72.
 */
package app.core;

public abstract class ActivityShellH extends ActivityBase2 {
    public ActivityShellH() {
        ActivityInitUtils.registerActivity(this,72);
    }
}
