package X;

/**
 * Supplies an injected object when asked.
 */
public interface InjectedProvider extends javax.inject.Provider<Object> {
}
