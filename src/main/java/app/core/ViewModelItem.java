package app.core;

/** An item of a list that a view model supplies. */
public interface ViewModelItem {
}
