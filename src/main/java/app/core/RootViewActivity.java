package app.core;

/** A screen whose views are looked up in its root view, as the channel appeal screens' finders do. */
public class RootViewActivity extends BaseActivityWithAbProps {
}
