package app.core;

import androidx.lifecycle.ViewModelProvider;

/** Makes the view models of one screen: androidx's ViewModelProvider.Factory under the app's name. */
public interface ProcessHelper extends ViewModelProvider.Factory {
}
