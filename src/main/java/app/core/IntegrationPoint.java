/*
 * Pairs a type descriptor with a provider; setType builds the descriptor from a Class.
 */
package app.core;

public final class IntegrationPoint extends Node {
    public TypeDescriptor type;
    public Provider provider;

    public static void setType(IntegrationPoint instance, Class type) {
        instance.type = new ClassType(type);
    }
}
