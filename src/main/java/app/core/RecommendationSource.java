package app.core;

/**
 * Where the ads education recommends advertising from, which picks its copy: the ad creation, the
 * content the ad would show (the education's content step), or a status.
 */
public enum RecommendationSource {
    AD_CREATION,
    CONTENT,
    STATUS
}
