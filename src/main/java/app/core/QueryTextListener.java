package app.core;

import androidx.appcompat.widget.SearchView;

/** A search field's text listener. */
public interface QueryTextListener extends SearchView.OnQueryTextListener {
}
