/*
 * Backs a deposit form that sends a MakeDepositRequest or a MakeTellCellPaymentRequest and turns
 * the server's reply into a deposit id, an IdramDeposit or an error. A reply whose text is numeric
 * is read as the new deposit id. Any other reply is checked for validation codes, and the first
 * code found becomes a verification error whose action navigates to the profile screen. The
 * selected DepositItem feeds the payment name through a MediatorLiveData wired in the constructor.
 */
package com.selvetia.totogaming.application.deposit;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.NumberFormatter;
import app.util.ValidationMessages;

import event.Event;

import api.PaymentServiceApiFactory;

import java.util.List;

public final class DepositPaymentViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> amountStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> accountStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<DepositItem> depositItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    /**
     * Mirrors the payment name of whatever DepositItem is set on depositItemLiveData.
     */
    private final MediatorLiveData<String> paymentNameLiveData = new MediatorLiveData<>();
    private MutableLiveData<Integer> depositIdLiveData;
    private MutableLiveData<IdramDeposit> idramDepositLiveData;
    MutableLiveData<Boolean> buttonEnabledLiveData = new MutableLiveData<>();
    /**
     * Only set and read through its accessors; the reply handling here branches on the request's
     * payment type, not on this field.
     */
    private int depositType;

    public DepositPaymentViewModel(Application application) {
        super(application);
        // A MediatorLiveData observes its sources only while it has an active observer, so the
        // payment name updates only while something observes getPaymentName.
        paymentNameLiveData.addSource(getDepositItem(), this::onDepositItemSelected);
    }

    /**
     * The request is captured in the callback because the reply handling needs its payment type.
     */
    void makeDeposit(final MakeDepositRequest depositRequest) {
        setLoading(true);
        execute(PaymentServiceApiFactory.create().makeDepositPayment(depositRequest), response -> handleIdramDeposit(depositRequest, response));
    }

    /**
     * TellCell replies skip the payment-type check, so a numeric reply always becomes a plain
     * deposit id.
     */
    void makeTellCellDeposit(MakeTellCellPaymentRequest paymentRequest) {
        setLoading(true);
        execute(PaymentServiceApiFactory.create().makeDepositPayment(paymentRequest), this::handleTellCellDeposit);
    }

    /**
     * Handles any non-numeric reply. Validation codes take priority, and only the first one is
     * shown, as a verification error. With no codes, a generic deposit error with status 8 is
     * posted.
     */
    private void handleDepositResponse(Object response) {
        List<Integer> validationMessages = ValidationMessages.extractErrorMessages(response);
        if (!CollectionUtils.isNullOrEmptyList(validationMessages)) {
            showVerifyError(ValidationMessages.getValidationMessage(validationMessages.get(0)));
        } else {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.error_text_deposit)
                    .withStatus(8)
                    .build()));
        }
    }

    /**
     * The reply is read through toString. For example, a reply of 5012 posts 5012 as the deposit
     * id, or, for payment type 11, an IdramDeposit built from 5012, the receiver-name resource and
     * the fixed receiver-id string.
     */
    private void handleIdramDeposit(MakeDepositRequest makeDepositRequest, Object response) {
        setLoading(false);

        String receiverName = getApplication().getString(R.string.toto_idram_receiver_name);
        String stringResponse = response.toString();
        if (NumberFormatter.isNumericString(stringResponse)) {
            if (makeDepositRequest.getPaymentType() == 11) {
                IdramDeposit idramDeposit = new IdramDeposit(Integer.parseInt(stringResponse), receiverName, "IDRAM_RECEIVER_ID");
                getIdramDeposit().postValue(idramDeposit);
            } else {
                getDepositId().postValue(Integer.parseInt(stringResponse));
            }

        } else {
            handleDepositResponse(response);
        }
    }

    private void handleTellCellDeposit(Object response) {
        setLoading(false);

        String stringResponse = response.toString();
        if (NumberFormatter.isNumericString(stringResponse)) {
            getDepositId().postValue(Integer.parseInt(stringResponse));
        } else {
           handleDepositResponse(response);
        }
    }

    /**
     * Runs each time the deposit item LiveData changes while the mediator is active.
     */
    private void onDepositItemSelected(final DepositItem depositItem) {
        paymentNameLiveData.setValue(depositItem.getPaymentName());
    }

    /**
     * The method redirect user to Profile page.
     */
    private void navigateToProfile() {
        getNavigationLiveData().postValue(R.id.profile);
    }

    /**
     * The method show custom error, which displayed verification modal.
     */
    private void showVerifyError(int messageResId) {
        // Passes navigateToProfile as the source callback and the verify text as the extra, so
        // whoever handles this error can trigger the profile navigation.
        getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(messageResId)
                .withExtra(R.string.text_verify)
                .withSource(this::navigateToProfile)
                .build()));
    }

    public MutableLiveData<DepositItem> getDepositItem() {
        return depositItemLiveData;
    }

    /**
     * Created on first call; handleIdramDeposit posts to it only for payment type 11.
     */
    MutableLiveData<IdramDeposit> getIdramDeposit() {
        if (idramDepositLiveData == null) {
            idramDepositLiveData = new MutableLiveData<>();
        }
        return idramDepositLiveData;
    }

    public MutableLiveData<Integer> getAmountState() {
        return amountStateLiveData;
    }

    public MutableLiveData<Integer> getAccountState() {
        return accountStateLiveData;
    }

    public int getDepositType() {
        return depositType;
    }

    public MediatorLiveData<String> getPaymentName() {
        return paymentNameLiveData;
    }

    /**
     * Created on first call and shared by both deposit paths for numeric replies.
     */
    MutableLiveData<Integer> getDepositId() {
        if (depositIdLiveData == null) {
            depositIdLiveData = new MutableLiveData<>();
        }
        return depositIdLiveData;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removes the deposit id and Idram observers for this owner after the base class removes
        // its observers.
        getDepositId().removeObservers(owner);
        getIdramDeposit().removeObservers(owner);
    }
}
