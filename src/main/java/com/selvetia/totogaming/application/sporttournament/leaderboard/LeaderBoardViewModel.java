/*
 * Loads daily or monthly leaderboard rows for a tournament and keeps the month and year picker
 * state. loadLeaderBoard starts the daily request for tab 0 and the monthly one for tab 1. Each
 * response handler marks every row with the matching daily flag, stores the rows in the
 * CalendarModel and posts them to one shared LiveData. The month, year and position methods only
 * forward to that same CalendarModel.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.ApiClient;

import app.core.AppPreferences;
import app.tournament.filter.FilterItem;
import model.calendar.CalendarModel;

public final class LeaderBoardViewModel extends BaseViewModel {

    /**
     * Holds the loaded rows and the month and year lists; every picker and position method reads
     * from it.
     */
    private final CalendarModel leaderBoardHelper = new CalendarModel();

    private MutableLiveData<List<SportTournamentDetail>> leaderBoardData;

    public LeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadDailyLeaderBoard(int tournamentId, String date, int tab) {
        setLoading(true);
        // The partner argument 314 and the stored language id are the same for every request.
        execute(ApiClient.getAccountService()
                        .getTournamentDetailDaily(tournamentId, 314, date, AppPreferences.getLanguageId()),
                responseData -> onDailyLoaded(responseData));
    }

    private void loadMonthlyLeaderBoard(int tournamentId, String date, int tab) {
        setLoading(true);
        execute(ApiClient.getAccountService()
                        .getTournamentDetailMonthly(tournamentId, 314, date, AppPreferences.getLanguageId()),
                responseData -> onMonthlyLoaded(responseData));
    }

    /**
     * Loading ends even on failure; a failed or null response posts nothing, so observers keep the
     * previous rows.
     */
    private void onDailyLoaded(ResponseData responseData) {
        setLoading(false);
        List<SportTournamentDetail> data = (List<SportTournamentDetail>)
                responseData.getData();
        if (responseData.isSuccess() && data != null) {
            for (SportTournamentDetail item : data) {
                item.setDaily(true);
            }
            // Daily rows go to setTournaments and monthly rows to setOtherTournaments, so the
            // model keeps the two kinds apart even though both are posted to the same LiveData.
            leaderBoardHelper.setTournaments(data);
            getLeaderBoardData().postValue(data);
        }
    }

    private void onMonthlyLoaded(ResponseData responseData) {
        setLoading(false);
        List<SportTournamentDetail> data = (List<SportTournamentDetail>)
                responseData.getData();
        if (responseData.isSuccess() && data != null) {
            for (SportTournamentDetail item : data) {
                item.setDaily(false);
            }
            leaderBoardHelper.setOtherTournaments(data);
            getLeaderBoardData().postValue(data);
        }
    }

    /**
     * @param tournamentId which tournament info required
     * @param date         formatted date
     */
    void loadLeaderBoard(int tab,
                         int tournamentId,
                         String date) {
        // Tabs other than 0 and 1 make no request and leave loading as it was.
        switch (tab) {
            case 0:
                loadDailyLeaderBoard(tournamentId, date, tab);
                break;
            case 1:
                loadMonthlyLeaderBoard(tournamentId, date, tab);
                break;
        }
    }

    /**
     * Month filter items come from the model's month list and year items from its year list.
     */
    ArrayList<FilterItem> getMonthItems() {
        return leaderBoardHelper.getMonths();
    }

    /**
     * Asks the model for the index of the user's own row for the given tab.
     */
    public int getPosition(int tab) {
        return leaderBoardHelper.findMyIndex(tab);
    }

    public FilterItem getSelectedMonth() {
        return leaderBoardHelper.getSelectedMonth();
    }

    public FilterItem getSelectedYear() {
        return leaderBoardHelper.getSelectedYear();
    }

    /**
     * Created on first use, so observers and both response handlers share one instance.
     */
    public MutableLiveData<List<SportTournamentDetail>> getLeaderBoardData() {
        if (leaderBoardData == null) {
            leaderBoardData = new MutableLiveData<>();
        }
        return leaderBoardData;
    }

    ArrayList<FilterItem> getYearItems() {
        return leaderBoardHelper.getYears();
    }

    /**
     * Both range setters only forward to the model, which builds the lists that getMonthItems and
     * getYearItems return.
     */
    public void setMonthRange(Context context, Calendar start, Calendar end) {
        leaderBoardHelper.populateMonths(context, start, end);
    }

    public void selectMonth(int index) {
        leaderBoardHelper.selectMonth(index);
    }

    public void selectYear(int index) {
        leaderBoardHelper.selectYear(index);
    }

    public void setYearRange(Calendar start, Calendar end) {
        leaderBoardHelper.populateYears(start, end);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getLeaderBoardData().removeObservers(lifecycleOwner);
    }

}
