/*
 * Pairs a Binding323Factory with a ThreadWrapper; through the factory's own field it also reaches
 * an AppComponent2.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding322Service {
    public final Binding323Factory binding323Factory;
    public final ThreadWrapper threadWrapper;

    public Binding322Service(Binding323Factory binding323Factory, ThreadWrapper threadWrapper) {
        this.binding323Factory = binding323Factory;
        this.threadWrapper = threadWrapper;
    }
}
