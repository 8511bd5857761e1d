package app.core;

/** A change of an account's state, by kind (4: reset). */
public class AccountUpdate {
    public final int kind;

    public AccountUpdate(int kind) {
        this.kind = kind;
    }
}
