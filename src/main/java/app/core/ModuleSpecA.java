/*
 * Carries no fields or logic beyond calling the Node constructor.
 */
package app.core;

public final class ModuleSpecA extends Node {
    public ModuleSpecA() {
        super();
    }
}
