/*
 * A lazily built singleton that republishes the bet count whenever the slip's stake list changes,
 * so screens observe one LiveData instead of the slip itself.
 */
package counter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.alleto.JalveDorManager;

/**
 * Number of stakes on the bet slip, followed from the slip's stake list.
 */
public final class BetCountManager {

    private static BetCountManager instance;

    private final MediatorLiveData<Integer> countLiveData = new MediatorLiveData<>();

    private BetCountManager() {
        // The emitted value is recounted from the slip rather than taken from the stakes list. As
        // a mediator source, this runs only while an observer is active, and setValue must run on
        // the main thread.
        countLiveData.addSource(JalveDorManager.getInstance().getStakesLiveData(),
                stakes -> countLiveData.setValue(getBetCount()));
    }

    public static synchronized BetCountManager getInstance() {
        if (instance == null) {
            instance = new BetCountManager();
        }
        return instance;
    }

    public int getBetCount() {
        return JalveDorManager.getInstance().getBetCount();
    }

    /**
     * The observer gets values only while the owner is active and is removed when the owner is
     * destroyed.
     */
    public void addObserver(LifecycleOwner owner, Observer<Integer> observer) {
        countLiveData.observe(owner, observer);
    }

    public void removeObserver(Observer<Integer> observer) {
        countLiveData.removeObserver(observer);
    }
}
