/*
 * Keeps a fixed pool of the numbers 1 to 42 and draws seven of them at random by shuffling the
 * pool and posting its first seven entries. It holds four LiveData values: drawn numbers, an
 * enabled flag, seasons and order items. Each is created on first access. removeObservers detaches
 * one owner from all four after the base class has done its own.
 */
package com.selvetia.totogaming.application.prinevex;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotterySeason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrineVexViewModel extends BaseViewModel {

    /**
     * Filled once in the constructor with 1 to 42. Shuffling only reorders the pool, so any seven
     * entries taken from it are distinct.
     */
    private final List<Integer> allNumbers = new ArrayList<>(42);
    private MutableLiveData<List<Integer>> drawnNumbersLiveData;
    private MutableLiveData<List<LotteryOrderItem>> orderItemsLiveData;
    private MutableLiveData<ArrayList<LotterySeason>> seasonsLiveData;

    private MutableLiveData<Boolean> enabledLiveData;

    public PrineVexViewModel(@NonNull Application application) {
        super(application);
        for (int i = 1; i <= 42; i++) {
            allNumbers.add(i);
        }
    }

    /**
     * Created lazily, so the first call from any caller, including removeObservers, makes the
     * holder that every later call shares. It carries no value until one is posted.
     */
    public MutableLiveData<Boolean> getEnabledLiveData() {
        if (enabledLiveData == null) {
            enabledLiveData = new MutableLiveData<>();
        }
        return enabledLiveData;
    }

    public MutableLiveData<List<LotteryOrderItem>> getOrderItemsLiveData() {
        if (orderItemsLiveData == null) {
            orderItemsLiveData = new MutableLiveData<>();
        }
        return orderItemsLiveData;
    }

    public MutableLiveData<ArrayList<LotterySeason>> getSeasonsLiveData() {
        if (seasonsLiveData == null) {
            seasonsLiveData = new MutableLiveData<>();
        }
        return seasonsLiveData;
    }

    public void drawNumbers() {
        Collections.shuffle(allNumbers);
        // postValue hands the list to observers on the main thread, so a draw may be started from
        // any thread.
        getDrawnNumbersLiveData().postValue(allNumbers.subList(0, 7));
    }

    public MutableLiveData<List<Integer>> getDrawnNumbersLiveData() {
        if (drawnNumbersLiveData == null) {
            drawnNumbersLiveData = new MutableLiveData<>();
        }
        return drawnNumbersLiveData;
    }

    /**
     * Every live data field drops the owner's observers, so none stays attached to the owner.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getDrawnNumbersLiveData().removeObservers(owner);
        getEnabledLiveData().removeObservers(owner);
        getSeasonsLiveData().removeObservers(owner);
        getOrderItemsLiveData().removeObservers(owner);
    }
}
