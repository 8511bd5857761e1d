package com.lanvedor.payments.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.ViewModelBase;

/**
 * State of the screen that adds a Pix key as a payment method: screenState is the step it shows.
 */
public class BrazilAddPixSelectionViewModel extends ViewModelBase {
    public final MutableLiveData<Integer> screenState = new MutableLiveData<>();
}
