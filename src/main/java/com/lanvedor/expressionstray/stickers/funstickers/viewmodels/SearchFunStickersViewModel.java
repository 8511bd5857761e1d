package com.lanvedor.expressionstray.stickers.funstickers.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.funstickers.data.repository.FunStickersRepository;

import app.core.BackAction;
import app.core.Contact;
import app.core.FunStickerIdle;
import app.core.FunStickerModel;
import app.core.Pair2;
import app.core.PositionChangeEvent;
import app.core.QueryChangedEvent;
import app.core.ResetEvent;
import app.core.SearchFailedEvent;
import app.core.SearchStartedEvent;
import app.core.Sticker;
import app.core.StickerObserver;
import app.core.StickerStore;
import app.core.ViewModelScopeProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * The AI sticker search: the stickers the service makes for a typed text, the texts searched
 * before (shown in turn as suggestions), the account's favourites among the stickers, and sharing
 * a sticker's picture with another app.
 */
public class SearchFunStickersViewModel extends ViewModel implements StickerObserver {
    /** The search source of a text typed into the field. */
    public static final int SOURCE_TYPED = 1;
    /** How long a suggestion shows before the next, in milliseconds. */
    public static final long SUGGESTION_MILLIS = 3000;

    public final FunStickersRepository repository;
    public final StickerStore stickerStore;
    public final Context context;
    /** The search as the sheet shows it: a SearchEvent. */
    public final MutableLiveData<Object> stateLiveData = new MutableLiveData<>(ResetEvent.INSTANCE);
    /** FunStickerIdle, or the position of the sticker whose picture is being written to be shared. */
    public final MutableLiveData<Object> shareState = new MutableLiveData<>(FunStickerIdle.INSTANCE);
    /** The sheet's mode: ClearSearchAction, BackAction or OpenSearchAction. */
    public final MutableLiveData<Object> mode = new MutableLiveData<>(BackAction.INSTANCE);
    /** Each finished search: its result and its source. */
    public final MutableLiveData<Pair2> results = new MutableLiveData<>();
    /** The suggestions moving on. */
    public final MutableLiveData<PositionChangeEvent> positions = new MutableLiveData<>();
    /** A sticker made a favourite. */
    public final MutableLiveData<Sticker> favoriteAdded = new MutableLiveData<>();
    /** A share to start: the chooser's intent. */
    public final MutableLiveData<Intent> shareRequest = new MutableLiveData<>();
    /** The favourite stickers made here, by their URL: their ids on the server. */
    public final Map<String, String> favorites = new HashMap<>();
    /** The texts searched before, newest first, each with its first sticker. */
    public final List<FunStickerModel> suggestions = new ArrayList<>();
    public String query;
    public List<FunStickerModel> stickers = new ArrayList<>();
    public Job searchJob;
    public Runnable suggestionTicker;
    public final Handler mainThread = new Handler(Looper.getMainLooper());
    public int suggestionPosition;

    public SearchFunStickersViewModel(FunStickersRepository repository, StickerStore stickerStore, Context context) {
        this.repository = repository;
        this.stickerStore = stickerStore;
        this.context = context;
    }

    /** Searches stickers for the text; a search still running is dropped. */
    public void search(String text) {
        stopObserving();
        query = text;
        stateLiveData.setValue(SearchStartedEvent.INSTANCE);
        Deferred found = BuildersKt.async(ViewModelScopeProvider.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.fetchStickers(text, (Continuation) continuation));
        searchJob = found;
        found.invokeOnCompletion(cause -> {
            if (cause instanceof CancellationException) {
                return Unit.INSTANCE;
            }
            if (cause != null) {
                stateLiveData.setValue(new SearchFailedEvent((Exception) cause));
                return Unit.INSTANCE;
            }
            stickers = (List<FunStickerModel>) found.getCompleted();
            suggestions.removeIf(suggestion -> suggestion.prompt.equals(text));
            suggestions.add(0, stickers.get(0));
            results.setValue(Pair2.of(new Contact(stickers), SOURCE_TYPED));
            stateLiveData.setValue(new QueryChangedEvent(text, stickers));
            return Unit.INSTANCE;
        });
    }

    /** Shows the suggestions in turn while there are two or more; once started it keeps going. */
    public void startObserving() {
        query = null;
        if (suggestionTicker != null || suggestions.size() < 2) {
            return;
        }
        suggestionTicker = new Runnable() {
            @Override
            public void run() {
                int next = (suggestionPosition + 1) % suggestions.size();
                positions.setValue(new PositionChangeEvent(suggestionPosition % 2, next % 2, next));
                suggestionPosition = next;
                mainThread.postDelayed(this, SUGGESTION_MILLIS);
            }
        };
        mainThread.postDelayed(suggestionTicker, SUGGESTION_MILLIS);
    }

    /** Drops the search that is running, if any. */
    public void stopObserving() {
        if (searchJob != null) {
            searchJob.cancel(null);
            searchJob = null;
        }
    }

    /** Shares the sticker's picture with another app through the chooser. */
    public void sendSticker(FragmentActivity activity, FunStickerModel model) {
        activity.startActivity(shareIntent(new File(Uri.parse(model.stickerUrl).getPath())));
    }

    /** The chooser that shares the picture file. */
    public Intent shareIntent(File picture) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", picture);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, null);
    }

    @Override
    protected void onCleared() {
        mainThread.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSearchResult(Contact result, Integer limit, String query, int searchSource) {
        Log.i("FunStickers", "search of " + query.length() + " characters from source " + searchSource + ": " + result.stickers.size() + " of " + limit + " stickers");
    }
}
