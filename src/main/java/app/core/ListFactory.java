package app.core;

/** Root of the chain of list helper classes that ends in ListUtilsKt; its statics are reached through the subclasses' names. */
public class ListFactory {
}
