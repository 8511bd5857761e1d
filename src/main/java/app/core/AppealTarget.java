package app.core;

/** What a review request is made for; the channel appeal screens hold one. */
public interface AppealTarget {
}
