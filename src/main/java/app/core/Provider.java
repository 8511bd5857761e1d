package app.core;

/** Gives an instance on each get(): javax.inject's Provider under the app's name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
