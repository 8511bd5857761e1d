package app.core;

/** A lazily made value, such as a screen's view model: Kotlin's Lazy under the app's name. */
public interface ExplainerViewModelRef extends kotlin.Lazy<Object> {
}
