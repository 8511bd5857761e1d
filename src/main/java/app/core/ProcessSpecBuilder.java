/*
 * Holds an environment with slots for type, input builder, stage and binding; only the environment
 * is set here.
 */
package app.core;

public final class ProcessSpecBuilder extends Node {
    public final Environment context;
    public Absent data = Absent.INSTANCE;
    public TypeDescriptor type;
    public InputBuilder builder;
    public Stage stage;
    public Binding binding;

    public ProcessSpecBuilder(Environment context) {
        this.context = context;
    }
}
