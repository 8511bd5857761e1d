package app.core;

/** Where the ads flow keeps what it hands between its screens. */
public class AdsFlowRepository {
}
