package X;

/**
 * The config scopes of experiment flags (app.core.AbPropsKeys), with the default scope.
 */
public class AbPropsKeys extends app.core.AbPropsKeys {
    public static final AbPropsKeys DEFAULT = new AbPropsKeys();
}
