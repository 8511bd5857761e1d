package app.core;

/** The store of the users whose media the screens show. */
public class UserStore {
}
