package app.core;

/** What the step of system action kinds 3 to 5 receives (as a future of it) before completion. */
public class ActionListener {
}
