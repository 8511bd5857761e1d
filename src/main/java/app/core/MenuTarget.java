package app.core;

/** A view whose press opens its menu (TouchDispatcher 18). */
public class MenuTarget {
    public Callback listener;
}
