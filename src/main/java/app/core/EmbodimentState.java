package app.core;

/** The state of an AI bot's embodiment (its animated figure) in the open chat. */
public interface EmbodimentState {
}
