package app.core;

/** An action a control runs when it is pressed. */
public interface ActionRunner {
    void run();
}
