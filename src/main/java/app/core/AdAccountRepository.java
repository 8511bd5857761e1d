package app.core;

/** The ad-account settings screen's account repository, which its view model holds. */
public class AdAccountRepository {
}
