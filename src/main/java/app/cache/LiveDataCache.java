/*
 * Keeps one process-wide holder, built on the first getInstance call, with items keyed by int id
 * and published through LiveData, a selected-match LiveData that starts null, and a list of
 * pending tournament nodes that only setPendingItems writes.
 */
package app.cache;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.data.WorldCupMatch;
import app.data.OutcomeItem;
import app.data.TournamentNode;

/**
 * Lazily created holder of in-memory live data.
 */
public final class LiveDataCache {
    private static LiveDataCache INSTANCE;

    private final SparseArray<OutcomeItem> itemsById;
    private final MutableLiveData<SparseArray<OutcomeItem>> itemsLiveData;
    private final MutableLiveData<WorldCupMatch> selectedLiveData;
    private ArrayList<TournamentNode> pendingItems = null;

    private LiveDataCache() {
        itemsById = new SparseArray<>();
        // The LiveData starts out holding the very same SparseArray object that itemsById refers
        // to.
        itemsLiveData = new MutableLiveData<>(itemsById);
        selectedLiveData = new MutableLiveData<>(null);
    }

    public static LiveDataCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LiveDataCache();
        }
        return INSTANCE;
    }

    public void setPendingItems(ArrayList<TournamentNode> pendingItems) {
        this.pendingItems = pendingItems;
    }
}
