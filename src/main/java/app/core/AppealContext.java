package app.core;

/** What an ad-account appeal is sent with: the appeal parser and its client. */
public class AppealContext {
    public final CreateAdAccountAppealParser deps;

    public AppealContext(CreateAdAccountAppealParser deps) {
        this.deps = deps;
    }
}
