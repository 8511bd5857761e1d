package app.core;

/** Base of SetUtils in the chain of set helper classes; it adds no members. */
public class SetBuilderBase {
}
