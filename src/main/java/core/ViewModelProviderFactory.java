package core;

/** A view-model factory under the name the fragments' bases give it. */
public interface ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
