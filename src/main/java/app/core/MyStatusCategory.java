package app.core;

/** A banner about the account's own status: it selects the updates. */
public final class MyStatusCategory implements StatusCategory {
}
