package app.core;

/** Exchanges the e-mail token for the ad account and keeps its token (AdsPublishStep 30, 31). */
public class MrHolder {
    public final TokenExchange exchange;
    public final PreferenceHolder service;

    public MrHolder(TokenExchange exchange, PreferenceHolder service) {
        this.exchange = exchange;
        this.service = service;
    }

    public AsyncOperation run(AdSession session, String token) {
        return exchange.run(session, token);
    }

    /** Exchanges the token for the ad account. */
    public interface TokenExchange {
        AsyncOperation run(AdSession session, String token);
    }
}
