package app.core;

/**
 * The review's closing row.
 */
public class FooterItem extends ReviewItem {
}
