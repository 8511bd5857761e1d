package com.lanvedor.audiopicker;

import androidx.loader.app.LoaderManager;

import app.core.ActivityBase2;

import java.util.List;

/** Picks audio files; its loader lists those matching the search (SearchTextListener mode 2). */
public abstract class AudioPickerActivity extends ActivityBase2 implements LoaderManager.LoaderCallbacks {
    public String searchText;
    public List searchResults;
    public List searchIndex;
}
