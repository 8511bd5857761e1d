package app.core;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose screen follows its `clock`: each value posted to it is the next step of the
 * screen (for the data-sharing opt-in, 1: accepted, 2: dismissed).
 */
public class ClockHolder extends ViewModel {
    public final androidx.lifecycle.MutableLiveData clock = new androidx.lifecycle.MutableLiveData();
}
