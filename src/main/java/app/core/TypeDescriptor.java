package app.core;

/** A type the integration builders bind providers under and thread from step to step. */
public abstract class TypeDescriptor {
}
