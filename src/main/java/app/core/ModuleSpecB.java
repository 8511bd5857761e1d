/*
 * Carries no fields or logic beyond calling the Node constructor.
 */
package app.core;

public final class ModuleSpecB extends Node {
    public ModuleSpecB() {
        super();
    }
}
