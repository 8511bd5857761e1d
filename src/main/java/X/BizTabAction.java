package X;

/**
 * Something the business-tools tab is asked to do, posted by its repositories and run by the tab.
 */
public abstract class BizTabAction {
}
