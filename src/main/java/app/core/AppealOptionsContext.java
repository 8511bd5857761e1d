package app.core;

/** What an ad's appeal is sent with: the appeal parser and its client. */
public class AppealOptionsContext {
    public final CreateAdAppealParser deps;

    public AppealOptionsContext(CreateAdAppealParser deps) {
        this.deps = deps;
    }
}
