package app.core;

/** The context integration builders are made in: providers of the parts the builders take from it. */
public class Context {
    public Provider integrationBuilders;
    public Provider integrationPoints;
    public Provider systemActionLists;
}
