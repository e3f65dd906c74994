/*
 * Loads the deposit methods from PaymentRepository and splits them into an online list and an
 * offline list. Each list is filtered and sorted with an RxJava Flowable and posted to LiveData,
 * and the offline list also goes to the app-wide AppLiveData deposit items. Both filters share the
 * checks on the user's payment category and agent type. While the offline filter runs, any item
 * for payment system 561 is excluded and triggers a bank-list request. That request's result then
 * edits the published offline list in place, naming coded items after their bank or dropping them.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;

import api.PaymentApiFactory;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.payment2.PaymentCodes;
import app.util.DebugLog;
import app.util.UrlProvider;

import db.PaymentRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Flowable;

public final class DepositViewModel extends BaseViewModel {

    private final PaymentRepository repository;
    private MutableLiveData<List<DepositItem>> offlineItems;
    private MutableLiveData<List<DepositItem>> onlineItems;

    private List<ChannelsItem> channels = new ArrayList<>();

    public DepositViewModel(Application application, PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    void loadMethods() {
        refresh();
    }

    MutableLiveData<List<DepositItem>> getOnlineItems() {
        if (onlineItems == null) {
            onlineItems = new MutableLiveData<>();
        }
        return onlineItems;
    }

    MutableLiveData<List<DepositItem>> getOfflineItems() {
        if (offlineItems == null) {
            offlineItems = new MutableLiveData<>();
        }
        return offlineItems;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);

        getOfflineItems().removeObservers(owner);
        getOnlineItems().removeObservers(owner);
    }

    private void refresh() {
        loadPaymentSystems();
    }

    private void loadDirectaBanks() {
        final UserData user = AppConfig.getInstance().getUserData();
        // Without user data no request is sent and the loading flag is left untouched.
        if (user == null) {
            return;
        }

        setLoading(true);
        // The country code comes from the user's registered country. The response goes to
        // onMethodsLoaded or onMethodsError, and both lower the loading flag.
        subscribeWithErrors(PaymentApiFactory.createPaymentApi()
                .getDirectaBanks(UrlProvider.directa24HandlerUrl(), user.getRegisteredCountryCode(), "1120", "getMethods"), this::onMethodsLoaded, this::onMethodsError);
    }

    private void loadPaymentSystems() {
        execute(repository.getDepositItems(true), this::onPaymentSystemsLoaded);
    }

    private void onPaymentSystemsLoaded(FinalResponse<List<DepositItem>> response) {
        // An unsuccessful response posts nothing, so both lists keep their last values.
        if (!response.isSuccess()) {
            return;
        }

        final List<DepositItem> data = response.getData();
        // Both filters read the same list and subscribe separately, each posting its own result.
        filterOnlineMethods(data);
        filterOfflineMethods(data);
    }

    private void filterOnlineMethods(List<DepositItem> data) {
        if (data == null) {
            return;
        }

        addDisposable(Flowable.fromIterable(data)
                .filter(this::isOnlineEligible)
                .toSortedList(DepositViewModel::compareByShowOrder)
                .subscribe(this::publishOnline, DebugLog::logObject));
    }

    private boolean isOnlineEligible(DepositItem item) {
        // Online items need view payment type 1 or 3, payment system type 2 or 3, an exchanger for
        // their payment system, and a pass on the shared user checks.
        return (item.getViewPaymentType() == 1
                || item.getViewPaymentType() == 3)
                && (item.getPaymentSystemType() == 2
                || item.getPaymentSystemType() == 3)
                && AppConfig.getInstance().hasExchanger(item.getPaymentSystemId())
                && matchesPaymentCategory(item.getPaymentCategories())
                && isVisibleItem(item)
                && passesAgentFilter(item);
    }

    private void filterOfflineMethods(List<DepositItem> data) {
        if (data == null) {
            return;
        }

        addDisposable(Flowable.fromIterable(data)
                .filter(this::isOfflineEligible)
                .filter(DepositViewModel::isDirectType)
                .toSortedList(DepositViewModel::compareOfflineByShowOrder)
                .subscribe(this::publishOffline, DebugLog::logObject));
    }

    private boolean isOfflineEligible(DepositItem item) {
        return (item.getViewPaymentType() == 1
                || item.getViewPaymentType() == 3)
                && isCountryAllowed(item.getPaymentSystemId())
                && AppConfig.getInstance().hasExchanger(item.getPaymentSystemId())
                && matchesPaymentCategory(item.getPaymentCategories())
                && !isDirectaMethod(item)
                && isVisibleItem(item)
                && passesAgentFilter(item);
    }

    private static boolean isDirectType(DepositItem item) {
        return item.getPaymentSystemType() == 1;
    }

    private void publishOnline(List<DepositItem> response) {
        getOnlineItems().postValue(response);
    }

    private static int compareByShowOrder(DepositItem a, DepositItem b) {
        // Ascending show order, with ties broken by payment system name in reverse order. Show
        // orders 2 and 1 put the 1 first; equal orders with names A and B put B first.
        int order = Integer.compare(a.getShowOrder(), b.getShowOrder());
        if (order == 0) {
            return b.getPaymentSystemName().compareTo(a.getPaymentSystemName());
        }
        return order;
    }

    private static int compareOfflineByShowOrder(DepositItem a, DepositItem b) {
        // Same ordering as compareByShowOrder.
        int order = Integer.compare(a.getShowOrder(), b.getShowOrder());
        if (order == 0) {
            return b.getPaymentSystemName().compareTo(a.getPaymentSystemName());
        }
        return order;
    }

    private void publishOffline(List<DepositItem> response) {
        getOfflineItems().postValue(response);
        // The same list instance goes to both LiveData holders, so the bank callbacks' in-place
        // edits reach what both expose.
        AppLiveData.getInstance().getDepositItems().postValue(response);
    }

    private boolean passesAgentFilter(DepositItem item) {
        final UserData user = AppConfig.getInstance().getUserData();
        // Users with no data or no agent type accept every item. Agents never see payment systems
        // 22 and 1.
        if (user == null || user.getAgentType() == null) {
            return true;
        }

        return user.getAgentType() == null || (item.getPaymentSystemId() != 22
                && item.getPaymentSystemId() != 1);
    }

    private boolean matchesPaymentCategory(String categories) {
        final UserData user = AppConfig.getInstance().getUserData();
        // Users with no category accept every item. Otherwise the id must equal one whole entry of
        // the item's category list.
        if (user == null || TextUtils.isEmpty(user.getPaymentCategoryId())) {
            return true;
        }

        if (TextUtils.isEmpty(categories)) {
            return false;
        }

        // Entries are split on runs of characters other than letters and digits. Example:
        // categories "3, 12;7" give 3, 12 and 7, so category 12 matches and 1 does not.
        return Arrays.asList(categories.split("[^A-Za-z0-9]+")).contains(user.getPaymentCategoryId());
    }

    private boolean isVisibleItem(DepositItem item) {
        return true;
    }

    // Payment system 246 is only offered in the countries listed in the resources.
    private boolean isCountryAllowed(int id) {
        if (id != 246) {
            return true;
        }

        // When user data is missing the loop is skipped and the method is hidden.
        int[] entries = getApplication().getResources().getIntArray(R.array.available_country_list);
        if (AppConfig.getInstance().getUserData() != null) {
            for (int entry : entries) {
                if (entry == AppConfig.getInstance().getUserData().getCountryId()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Also starts loading the bank list when the method matches.
    private boolean isDirectaMethod(DepositItem item) {
        boolean isDirecta = item.getPaymentSystemId() == 561;

        if (isDirecta) {
            loadDirectaBanks();
        }

        return isDirecta;
    }

    private void onMethodsLoaded(List<DirectaBankItem> itemsResponse) {
        setLoading(false);
        // Works on the offline list as last delivered. If no list has been delivered yet, the bank
        // result is dropped.
        List<DepositItem> items = getOfflineItems().getValue();
        if (items != null) {
            for (Iterator<DepositItem> iterator = items.iterator(); iterator.hasNext(); ) {
                DepositItem item = iterator.next();
                // Only items with a payment code are checked against the banks; other items stay
                // unchanged.
                String alias = PaymentCodes.getPaymentCode(item.getPaymentSystemId());
                if (!TextUtils.isEmpty(alias)) {
                    // A matching bank supplies the item's alias and display name key, and an item
                    // whose code is missing from the response is removed. Example: items with
                    // codes A and B and a bank list holding only A keep A, renamed, and drop B.
                    DirectaBankItem directaBankItem = findDirectaBank(alias, itemsResponse);
                    if (directaBankItem != null) {
                        item.setAlias(directaBankItem.getCode());
                        item.setNameKey(directaBankItem.getName());
                    } else {
                        iterator.remove();
                    }
                }
            }
            // The edited list is posted again to both holders so observers see the removals.
            getOfflineItems().postValue(items);
            AppLiveData.getInstance().getDepositItems().postValue(items);
        }
    }

    private void onMethodsError(Throwable throwable) {
        setLoading(false);
        List<DepositItem> items = getOfflineItems().getValue();
        // As on the success path, nothing is updated when the list is not yet published. Every
        // item that has a payment code is dropped.
        if (items == null) {
            return;
        }
        for (Iterator<DepositItem> iterator = items.iterator(); iterator.hasNext(); ) {
            DepositItem item = iterator.next();
            String alias = PaymentCodes.getPaymentCode(item.getPaymentSystemId());
            if (!TextUtils.isEmpty(alias)) {
                iterator.remove();
            }
        }
        getOfflineItems().postValue(items);
        AppLiveData.getInstance().getDepositItems().postValue(items);
    }

    private DirectaBankItem findDirectaBank(String alias, List<DirectaBankItem> itemsResponse) {
        for (DirectaBankItem item : itemsResponse) {
            // Returns the first bank whose code equals the alias exactly, or null when none does.
            if (item.getCode().equals(alias)) {
                return item;
            }
        }

        return null;
    }
}
