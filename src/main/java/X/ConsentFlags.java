package X;

/** Whether the user accepted the ad terms on the settings page. */
public class ConsentFlags {
    public boolean accepted;
}
