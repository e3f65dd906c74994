package com.selvetia.totogaming.application.prinevex;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotterySeason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrineVexViewModel extends BaseViewModel {

    /**
     * Pool of numbers 1 to 42, filled once in the constructor and reshuffled on every draw.
     */
    private final List<Integer> allNumbers = new ArrayList<>(42);
    private s_2<List<Integer>> drawnNumbersLiveData;
    private s_2<List<LotteryOrderItem>> orderItemsLiveData;
    private s_2<ArrayList<LotterySeason>> seasonsLiveData;

    private s_2<Boolean> enabledLiveData;

    public PrineVexViewModel(@NonNull Application application) {
        super(application);
        for (int i = 1; i <= 42; i++) {
            allNumbers.add(i);
        }
    }

    public s_2<Boolean> getEnabledLiveData() {
        if (enabledLiveData == null) {
            enabledLiveData = new s_2<>();
        }
        return enabledLiveData;
    }

    public s_2<List<LotteryOrderItem>> getOrderItemsLiveData() {
        if (orderItemsLiveData == null) {
            orderItemsLiveData = new s_2<>();
        }
        return orderItemsLiveData;
    }

    public s_2<ArrayList<LotterySeason>> getSeasonsLiveData() {
        if (seasonsLiveData == null) {
            seasonsLiveData = new s_2<>();
        }
        return seasonsLiveData;
    }

    public void drawNumbers() {
        Collections.shuffle(allNumbers);
        // The first seven after a shuffle give seven distinct numbers; the sublist is a view of
        // the pool, so a later shuffle changes it in place.
        getDrawnNumbersLiveData().o(allNumbers.subList(0, 7));
    }

    public s_2<List<Integer>> getDrawnNumbersLiveData() {
        if (drawnNumbersLiveData == null) {
            drawnNumbersLiveData = new s_2<>();
        }
        return drawnNumbersLiveData;
    }

    /**
     * Every live data field is bound so that none stays detached from the owner.
     */
    @Override
    public void observeLiveData(m_2 owner) {
        super.observeLiveData(owner);
        getDrawnNumbersLiveData().q(owner);
        getEnabledLiveData().q(owner);
        getSeasonsLiveData().q(owner);
        getOrderItemsLiveData().q(owner);
    }
}
