package com.lanvedor.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ChatKey;
import app.core.SearchResult;
import app.core.SearchSession;

/** A search screen's state: its session, its last result and the chat picked from it. */
public class SearchViewModel extends ViewModel {
    public SearchSession session;
    public final MutableLiveData<SearchResult> result = new MutableLiveData<>();
    public final MutableLiveData<ChatKey> selectedChat = new MutableLiveData<>();

    public void onResult(SearchResult searchResult) {
        result.setValue(searchResult);
    }

    public void onChatSelected(ChatKey chat) {
        selectedChat.setValue(chat);
    }
}
