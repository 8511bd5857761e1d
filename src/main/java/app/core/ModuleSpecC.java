/*
 * Carries no fields or logic beyond calling the Node constructor.
 */
package app.core;

public final class ModuleSpecC extends Node {
    public ModuleSpecC() {
        super();
    }
}
