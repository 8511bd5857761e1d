package app.core;

/** What an ad account's creative-spec request is sent with. */
public class CreateAdContext {
    public final AdMutationDeps deps;

    public CreateAdContext(AdMutationDeps deps) {
        this.deps = deps;
    }
}
