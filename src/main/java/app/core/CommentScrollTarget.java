package app.core;

/**
 * A comments list that shows a comment's actions over its activity.
 */
public interface CommentScrollTarget {
    BaseActivityWithAbProps getActivity();
}
