package app.core;

/** Base of DimensionRounder in the chain of math helper classes; it adds no members. */
public class MathBase {
}
