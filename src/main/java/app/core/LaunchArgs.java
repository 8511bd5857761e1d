package app.core;

/** What the screen opened after the ad is created needs: extras, sign-in cookies, the ad's name, title and identity. */
public class LaunchArgs {
    public final android.os.Bundle extras;
    public final Credential userCredential;
    public final Credential sessionCredential;
    public final String adName;
    public final String title;
    public final Object identity;

    public LaunchArgs(android.os.Bundle extras, Credential userCredential, Credential sessionCredential, String adName, String title, Object identity) {
        this.extras = extras;
        this.userCredential = userCredential;
        this.sessionCredential = sessionCredential;
        this.adName = adName;
        this.title = title;
        this.identity = identity;
    }
}
