package app.core;

import androidx.lifecycle.MutableLiveData;

/** A value observers follow. */
public class MutableValue extends MutableLiveData<Object> {
}
