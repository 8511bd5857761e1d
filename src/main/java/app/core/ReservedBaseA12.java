/*
 * Empty abstract type; EmailSubmitHandlerAdapter casts incoming navigation events to it.
 */
package app.core;

public abstract class ReservedBaseA12 {
}
