package app.core;

/**
 * A comment's row that shows the comment's actions over its activity.
 */
public interface CommentOwner {
    BaseActivityWithAbProps getActivity();
}
