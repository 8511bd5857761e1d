package app.core;

/**
 * The activity or fragment a by-viewModels delegate is declared in.
 */
public interface ViewModelHost extends DefaultFactoryOwner {
}
