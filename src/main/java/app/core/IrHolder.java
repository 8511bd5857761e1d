package app.core;

/** Where the estimated reach's request gets its loader, one for each request. */
public class IrHolder {
    public final javax.inject.Provider<ReachLoader> holder;

    public IrHolder(javax.inject.Provider<ReachLoader> holder) {
        this.holder = holder;
    }
}
