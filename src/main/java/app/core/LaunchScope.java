package app.core;

/** A coroutine scope that a screen's work is launched in. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
