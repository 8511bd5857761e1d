package app.core;

import com.lanvedor.search.SearchViewModel;

/** A screen that searches. */
public class SearchHost {
    public SearchViewModel searchViewModel;
}
