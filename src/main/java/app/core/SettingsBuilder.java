/*
 * Keeps the environment it is given, with data starting as Absent.INSTANCE.
 */
package app.core;

public final class SettingsBuilder extends Node {
    public final Environment context;
    public Absent data = Absent.INSTANCE;

    public SettingsBuilder(Environment context) {
        this.context = context;
    }
}
