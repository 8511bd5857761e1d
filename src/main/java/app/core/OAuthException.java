package app.core;

/**
 * A request that the ads server refused for its access token.
 */
public class OAuthException extends Exception {
}
