package app.core;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import java.util.List;

/** A directory search whose loader reads the query (SearchTextListener mode 8). */
public abstract class DirectorySearchFragment extends Fragment implements LoaderManager.LoaderCallbacks {
    public String searchText;
    public List searchResults;
    public List searchIndex;
}
