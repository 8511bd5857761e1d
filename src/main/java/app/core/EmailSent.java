package app.core;

/** The ads server e-mailed a code to the address: the e-mail screen opens the code screen. */
public final class EmailSent extends ReservedBaseA12 {
    public final String email;

    public EmailSent(String email) {
        this.email = email;
    }
}
