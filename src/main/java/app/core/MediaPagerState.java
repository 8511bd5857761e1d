package app.core;

/** The media composer's current page. */
public abstract class MediaPagerState {
    public final MutableValue currentPage = new MutableValue();

    public abstract void notifyChanged(int what);
}
