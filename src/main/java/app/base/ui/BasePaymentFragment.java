/*
 * Builds a payment form at runtime from field descriptions that a view model loads, and reacts as
 * the user fills it. Once the view exists, setupViewModels starts the load. The deposit data
 * callback then writes request details into paymentItem and adds one input per field to
 * inputContainer. Fields with an action become pickers: tapping one records it in currentFields
 * and opens either an option list or a time picker. The choice comes back through onItemChosen,
 * which fills dependent inputs and may ask for a further set of fields. actionItems, keyed by
 * action number, is the shared state linking each picker input to its options and its selection.
 */
package app.base.ui;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.payment.PaymentChooseFragment;
import app.payment.PaymentChooseListener;

import com.selvetia.totogaming.application.deposit.DepositPartnerViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;

import app.profile.WebViewFragment;

import app.registration.BaseBindingFragment;

import app.payment2.CodeRemapper;

import app.util.FragmentNavigator;
import app.util.UrlProvider;
import app.util.InputValidator;
import app.util.DateUtils;
import app.util.CollectionUtils;

import util.StringUtils;

import com.Jambobet.sport.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Subclasses supply the binding type and the four abstract hooks. The class listens to the option
 * list it opens, so chosen items return to onItemChosen.
 */
public abstract class BasePaymentFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements PaymentChooseListener {

    /**
     * Set in onViewCreated and nulled in onDestroy; every method that adds, hides or reads inputs
     * checks it for null first.
     */
    private LinearLayout inputContainer;
    private TextView paymentInfoView;
    /**
     * The field whose picker was opened last. onItemChosen and onTimeSet read its action number to
     * find which slot the result belongs to.
     */
    private PaymentFields currentFields;
    /**
     * Filled asynchronously from the withdrawal view model's card data, so it may still be null
     * when an item is chosen.
     */
    private List<ClientCard> clientCards;

    protected PaymentViewModel paymentViewModel;
    WithdrawalPartnerViewModel withdrawalViewModel;

    /**
     * Maps an action number to the input and options of the picker that uses it. A second field
     * with the same action replaces the earlier entry.
     */
    protected SparseArray<PaymentActionItem> actionItems = new SparseArray<>();
    protected PaymentItem paymentItem;
    protected AppCompatCheckBox feeCheckbox;
    protected String fileNamePrefix;
    protected String methodsUrl;
    /**
     * Fallback text for disabled fields that have no default text, taken from the first option of
     * the latest option list to load.
     */
    private String defaultChooseTitle;

    /**
     * Called for each text input after its text is set and before it is added to the container.
     */
    abstract protected void onFieldBound(PaymentFields field, CustomTextInputLayout customTextInputLayout);

    /**
     * Receives false when a response has a null or empty field list, and true otherwise.
     */
    protected abstract void setFieldsVisible(boolean visible);

    /**
     * Called only for disabled fields that have a URL, right after their action slot is
     * registered, and only while paymentItem is set.
     */
    abstract protected void loadFieldOptions(PaymentFields field, int paymentSystemId);

    /**
     * Receives the chosen option's string id, or its numeric id as text when the string id is
     * empty.
     */
    protected abstract void setFieldValue(PaymentFields field, int id, String stringId);

    /**
     * Runs only for disabled (picker) fields, once their click listeners are in place.
     */
    protected void onFieldCreated(PaymentTextInputLayout inputLayout, PaymentFields field) {
    }

    /**
     * Runs after the checkbox for a checkbox field has been built.
     */
    protected void onCheckboxFieldCreated(PaymentFields field) {
    }

    /**
     * Handles a PaymentChooseItem picked in the choose dialog
     * Populates corresponding fields with required values
     *
     */
    @Override
    public void onItemChosen(PaymentChooseItem item) {
        // Picking in an action-1 list resets the slot-3 input below it. The new value goes to
        // setFieldValue, the slot-3 text is emptied, and removable fields are dropped.
        PaymentActionItem cardItem = actionItems.get(3);
        if (currentFields != null && cardItem != null) {
            if (currentFields.getAction() == 1) {
                // For example, id 7 with an empty string id gives "7", while string id "EUR" gives
                // "EUR".
                String value = TextUtils.isEmpty(item.getStringId())
                        ? String.valueOf(item.getId())
                        : item.getStringId();
                setFieldValue(
                        cardItem.getCustomTextInputLayout().getPaymentField(),
                        paymentItem.getPaymentSystemId(), value);
                cardItem.getCustomTextInputLayout().setText("");
                removeRemovableFields();
            }
        }

        // A pick in an action-3 list likewise clears the slot-4 input and passes the value for
        // that field, but leaves removable fields in place.
        PaymentActionItem cardHolder = actionItems.get(4);
        if (currentFields != null && cardHolder != null) {
            if (currentFields.getAction() == 3) {
                String value = TextUtils.isEmpty(item.getStringId())
                        ? String.valueOf(item.getId())
                        : item.getStringId();
                if (paymentItem != null)
                    setFieldValue(cardHolder.getCustomTextInputLayout().getPaymentField(),
                            paymentItem.getPaymentSystemId(), value);
                cardHolder.getCustomTextInputLayout().setText("");
            }
        }

        PaymentActionItem fromCardItem = actionItems.get(6);
        // Looks up the stored card whose id matches the chosen item. It is null for the new-card
        // item or when cards have not loaded.
        ClientCard card = findClientCard(item.getId());
        if (currentFields != null && fromCardItem != null) {
            if (currentFields.getAction() == 6 && card != null) {
                fillFromCard(card);
            }
        }

        if (currentFields != null) {
            // Every action that opens a list has a slot, because showChooseDialog reads the same
            // slot before the list can appear.
            PaymentActionItem actionItem = actionItems.get(currentFields.getAction());
            // The selection is stored on the slot, where the path built below and auto-fill codes
            // 12, 14, 17 and 25 read it.
            actionItem.setSelectedChooseItem(item);
            actionItem.getCustomTextInputLayout().setText(item.getTitle());

            // Payment system 891 takes the stored-card handling in applyCardSelection. Payment
            // system 5 takes the variant in fillCardFields, which also uses the matched card.
            if (paymentItem != null && paymentItem.getPaymentSystemId() == 891) {
                applyCardSelection(item);
            }

            if (paymentItem != null && paymentItem.getPaymentSystemId() == 5) {
                fillCardFields(item, card);
            }



            if(feeCheckbox != null) {
                // The checkbox shows only for the item with id -1 and hides for any other choice.
                if (item.getId() == -1)
                    feeCheckbox.setVisibility(View.VISIBLE);
                else feeCheckbox.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(currentFields.getNewFieldsPath())) {
                PaymentActionItem actionPayTypo = actionItems.get(1);
                // The path joins the selected string ids of slots 1 and 3. For example, new fields
                // path "fields/" with ids "A" and "B" gives "fields/A_B.json". With neither
                // selected it gives "fields/_.json".
                String requestPath = currentFields.getNewFieldsPath()
                        + (actionPayTypo != null && actionPayTypo.getSelectedChooseItem() != null
                            ? actionPayTypo.getSelectedChooseItem().getStringId()
                            : "")
                        + "_"
                        + (cardItem != null && cardItem.getSelectedChooseItem() != null
                            ? cardItem.getSelectedChooseItem().getStringId()
                            : "")
                        + ".json";
                // The answer arrives through the payment data observer, which swaps out the
                // removable fields.
                paymentViewModel.loadPaymentPage(methodsUrl, requestPath);
            }
        }
    }

    /**
     * A stored card counts as complete only with an unlocked number and a holder. Then both inputs
     * are filled from the item and hidden. Otherwise they are shown empty for entry.
     */
    private void fillCardFields(PaymentChooseItem item, ClientCard card) {
        if (item.getId() != -1 && card != null && card.getUnlockedCardNumber() != null && card.getCardHolder() != null) {
            int childCount = inputContainer != null ? inputContainer.getChildCount() : 0;
            for (int i = childCount - 1; i >= 0; i--) {
                if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout customTextInputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                    PaymentFields field = customTextInputLayout.getPaymentField();
                    // Request keys are compared ignoring case, so "cardnumber" also matches.
                    if ("CardNumber".equalsIgnoreCase(field.getRequestKey())) {
                        customTextInputLayout.getEditText().setText(item.getTitle());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                    if ("CardHolder".equalsIgnoreCase(field.getRequestKey())) {
                        // The holder name is taken from the item's param, while the number comes
                        // from its title.
                        customTextInputLayout.getEditText().setText(item.getParam());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (inputContainer != null) {
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout customTextInputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                        PaymentFields field = customTextInputLayout.getPaymentField();

                        if ("CardHolder".equalsIgnoreCase(field.getRequestKey())) {
                            customTextInputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }

                        if ("CardNumber".equalsIgnoreCase(field.getRequestKey())) {
                            // Card number checks switch to a maximum length only, with the regex
                            // and min/max checks turned off.
                            field.setValidateWithRegex(false);
                            field.setValidateWithMaxLength(true);
                            field.setValidateWithMinMax(false);

                            // Id -1 asks for a full card number. A stored card without unlocked
                            // data asks only for its missing digits.
                            if (item.getId() == -1) {
                                customTextInputLayout.setHint(R.string.card_number);
                            } else {
                                customTextInputLayout.setHint(R.string.missing_digits);
                            }

                            if (card != null) {
                                // only the masked digits of the stored card number have to be entered
                                String mCardNumber = card.getCardNumber().trim();
                                // Each 'x' or 'X' marks one hidden digit. For example,
                                // "4111xxxxxxxx1111" gives 8, so at most 8 characters may be
                                // typed.
                                int count = 0;
                                for (int j = 0; j < mCardNumber.length(); j++) {
                                    if (mCardNumber.charAt(j) == 'x' || mCardNumber.charAt(j) == 'X') {
                                        count++;
                                    }
                                }
                                field.setMinCharacter(0);
                                field.setMaxCharacter(count);
                            }
                            // The number input is emptied and shown in every non-complete case,
                            // even when no card matched.
                            customTextInputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * For a stored card (id not -1), the number is filled from the title and hidden. The holder is
     * filled from param and shown, but disabled, so it can be read but not edited.
     */
    private void applyCardSelection(PaymentChooseItem item) {
        if (item.getId() != -1) {
            int childCount = inputContainer != null ? inputContainer.getChildCount() : 0;
            for (int i = childCount - 1; i >= 0; i--) {
                if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout customTextInputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                    PaymentFields field = customTextInputLayout.getPaymentField();
                    if ("CardNumber".equalsIgnoreCase(field.getRequestKey())) {
                        customTextInputLayout.getEditText().setText(item.getTitle());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                    if ("CardHolder".equalsIgnoreCase(field.getRequestKey())) {
                        customTextInputLayout.getEditText().setText(item.getParam());
                        customTextInputLayout.setEnabled(false);
                        inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // The new-card item (id -1) empties both inputs and shows them again. It re-enables
            // the holder and limits the number's checks to maximum length.
            if (inputContainer != null) {
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout customTextInputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                        PaymentFields field = customTextInputLayout.getPaymentField();
                        if ("CardHolder".equalsIgnoreCase(field.getRequestKey())) {
                            customTextInputLayout.getEditText().setText("");
                            customTextInputLayout.setEnabled(true);
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        if ("CardNumber".equalsIgnoreCase(field.getRequestKey())) {
                            field.setValidateWithRegex(false);
                            field.setValidateWithMaxLength(true);
                            field.setValidateWithMinMax(false);
                            customTextInputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    protected void addCheckbox(PaymentFields paymentFields) {
        // The checkbox starts hidden and is shown only when the "new card" item (id -1) is chosen
        // in onItemChosen. The field's data is kept as its tag.
        feeCheckbox = new AppCompatCheckBox(requireContext());

        feeCheckbox.setTextAppearance(getContext(), R.style.CheckBoxStyle);
        feeCheckbox.setVisibility(View.GONE);
        feeCheckbox.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
        feeCheckbox.setText(paymentFields.getCheckboxText());
        feeCheckbox.setTag(paymentFields);
        // Without a container the checkbox is still kept in feeCheckbox, so later visibility
        // changes in onItemChosen still have a target.
        if (inputContainer != null) {
            // The checkbox is inset on both sides by the big margin dimension.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.margin_big));
            layoutParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.margin_big));
            inputContainer.addView(feeCheckbox, layoutParams);
        }
    }

    /**
     * Runs after a text input is in the container. It is not called for checkbox fields.
     */
    protected void onFieldAttached(PaymentFields field) {
    }

    private void removeRemovableFields() {
        if (inputContainer == null) {
            return;
        }
        // Walking from the end keeps the indices of unvisited children valid while views are
        // removed.
        for (int i = inputContainer.getChildCount() - 1; i >= 0; i--) {
            View view = inputContainer.getChildAt(i);
            if (view instanceof CustomTextInputLayout) {
                PaymentFields paymentFields = ((PaymentTextInputLayout) view).getPaymentField();
                if (paymentFields.isRemovable()) {
                    inputContainer.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Hides the field area for a null or empty list. Otherwise each field is built in list order,
     * which is also the order it appears on screen.
     */
    private void addFieldViews(List<PaymentFields> paymentFields) {
        boolean hasFields = !CollectionUtils.isNullOrEmptyList(paymentFields);
        setFieldsVisible(hasFields);

        if (!hasFields) {
            return;
        }
        for (int i = 0; i < paymentFields.size(); i++) {
            PaymentFields field = paymentFields.get(i);
            addFieldView(field);
        }
    }

    private void addFieldView(PaymentFields paymentFields) {
        if (paymentFields.isCheckbox()) {
            addCheckbox(paymentFields);
            onCheckboxFieldCreated(paymentFields);
        } else {
            PaymentTextInputLayout inputLayout = PaymentTextInputLayout.create(
                    getContext(), paymentFields);

            // A disabled field is not typed into. It becomes a picker that opens an option list or
            // a time picker when tapped.
            if (!paymentFields.isEnable()) {
                if (TextUtils.isEmpty(paymentFields.getDefaultText())) {
                    paymentFields.setDefaultText(defaultChooseTitle);
                }

                // Only fields with a URL get an action slot and options at build time. A tap on a
                // picker without a slot finds nothing to show, except for the time picker, which
                // registers its slot on tap.
                if (!StringUtils.isNullOrEmpty(paymentFields.getUrl())) {
                    actionItems.put(paymentFields.getAction(), new PaymentActionItem(inputLayout));
                    if (paymentItem != null)
                        loadFieldOptions(paymentFields, paymentItem.getPaymentSystemId());

                    inputLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
                }

                // TYPE_NULL keeps the soft keyboard from editing the picker's text.
                inputLayout.getEditText().setInputType(InputType.TYPE_NULL);

                // Both the layout and its edit text route to the same handler, so a tap anywhere
                // on the field opens the picker.
                inputLayout.setOnClickListener(v -> onFieldClicked(inputLayout, paymentFields, v));
                inputLayout.getEditText().setOnClickListener(v -> onFieldEditTextClicked(inputLayout, paymentFields, v));
                onFieldCreated(inputLayout, paymentFields);
            }

            // An auto-fill code other than -1 wins over the default text. For a disabled field
            // with no text of its own, the default is the fallback title set just above.
            if (paymentFields.getAutoFill() != -1) {
                inputLayout.setText(resolveAutoFillValue(paymentFields.getAutoFill()));
            } else if (!TextUtils.isEmpty(paymentFields.getDefaultText())) {
                inputLayout.setText(paymentFields.getDefaultText());
            }

            onFieldBound(paymentFields, inputLayout);
            if (inputContainer != null) {
                inputContainer.addView(inputLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            onFieldAttached(paymentFields);
        }
    }

    /**
     * Returns the first card with a matching id, or null when the list is empty or unloaded.
     */
    private ClientCard findClientCard(int id) {
        if (!CollectionUtils.isNullOrEmptyList(clientCards)) {
            for (int i = 0; i < clientCards.size(); i++) {
                if (clientCards.get(i).getId() == id) {
                    return clientCards.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Maps an auto-fill code to text from the stored user data, the current payment item or a
     * picker selection. It returns "" when there is no user data and for any code without a case,
     * such as 26.
     */
    @SuppressLint("SwitchIntDef")
    protected String resolveAutoFillValue(int autoFill) {
        UserData userData = AppConfig.getInstance().getUserData();
        if (userData != null) {
            switch (autoFill) {
                case 1:
                    return userData.getEmail();
                case 2:
                    return userData.getUsername();
                case 3:
                    return String.valueOf(userData.getId());
                case 4:
                    return paymentItem != null ? paymentItem.getAlias() : "";
                case 5:
                    return userData.getFirstName();
                case 6:
                    return userData.getLastName();
                case 7:
                    return DateUtils.toApiDate(userData.getBirthDate());
                case 8:
                    return userData.getCountry();
                case 9:
                    return paymentItem != null ? paymentItem.getPaymentSystemName() : "";
                case 10:
                    return userData.getUsername();
                case 11:
                    return userData.getSecondaryPhone();
                case 12:
                    // Code 12 reads the slot-1 selection, so the slot-1 picker must have a chosen
                    // item before a field with this code is built. Codes 14, 17 and 25 depend the
                    // same way on slots 3, 4 and 5.
                    String value = actionItems.get(1).getSelectedChooseItem().getStringId();
                    return TextUtils.isEmpty(value)
                            ? String.valueOf(actionItems.get(1).getSelectedChooseItem().getId())
                            : value;
                case 13:
                    if (!CollectionUtils.isNullOrEmptyList(AppConfig.getInstance().getExchangers())) {
                        // The exchanger for the current payment system is looked up only when the
                        // exchanger list is non-empty. The result is its tag followed by its tag
                        // number.
                        ExchangerType exchanger = AppConfig.getInstance().getExchanger(paymentItem.getPaymentSystemId());
                        return exchanger != null ? exchanger.getTag() + exchanger.getTagNumber() : "";
                    }
                    return "";
                case 14:
                    String value1 = actionItems.get(3).getSelectedChooseItem().getStringId();
                    return TextUtils.isEmpty(value1)
                            ? String.valueOf(actionItems.get(3).getSelectedChooseItem().getId())
                            : value1;
                case 15:
                    // The first and last names joined by one space, for example "Ann" and "Lee"
                    // give "Ann Lee".
                    return String.format("%s %s", userData.getFirstName(), userData.getLastName());
                case 16:
                    return AppConfig.getCurrencyCode();
                case 17:
                    String value2 = actionItems.get(4).getSelectedChooseItem().getStringId();
                    return TextUtils.isEmpty(value2)
                            ? String.valueOf(actionItems.get(4).getSelectedChooseItem().getId())
                            : value2;
                case 18:
                    return userData.getPassportNumber();
                case 19:
                    return userData.getAddress();
                case 20:
                    return userData.getBankName();
                case 21:
                    return userData.getCity();
                case 22:
                    return userData.getZipCode() != null ? userData.getZipCode().trim() : "";
                case 23:
                    return userData.getCountryCode();
                case 24:
                    Uri uri = Uri.parse(UrlProvider.webApiUrl());
                    // Every "sport." is removed from the API host. For example,
                    // "sport.example.com" gives "example.com".
                    return uri.getHost().replace("sport.", "");
                case 25:
                    String value3 = actionItems.get(5).getSelectedChooseItem().getStringId();
                    return TextUtils.isEmpty(value3)
                            ? String.valueOf(actionItems.get(5).getSelectedChooseItem().getId())
                            : value3;
                case 27:
                    return userData.getLanguageIsoCode();
                case 28:
                    return userData.getRegisteredCountryCode();
                case 29:
                    return paymentItem != null ? paymentItem.getPaymentName() : "";
                case 30:
                    // Payment system 0 is mapped when there is no payment item.
                    return String.valueOf(CodeRemapper.getMappedCode(paymentItem != null ? paymentItem.getPaymentSystemId() : 0));
                default:
                    return "";
            }
        }
        return "";
    }

    private void setupViewModels() {
        // Both view models are scoped to this fragment. The payment one is the deposit partner
        // model, used through the PaymentViewModel type.
        paymentViewModel = new ViewModelProvider(this).get(DepositPartnerViewModel.class);
        withdrawalViewModel = new ViewModelProvider(this).get(WithdrawalPartnerViewModel.class);

        super.observeViewModel(paymentViewModel);
        // Option lists from either view model go to the same handler.
        paymentViewModel.getChooseItemsData().observe(getViewLifecycleOwner(), this::onChooseItemsLoaded);
        withdrawalViewModel.getChooseItemsData().observe(getViewLifecycleOwner(), this::onChooseItemsLoaded);

        if (paymentItem != null) {
            // The form loads only if a subclass set paymentItem before the view was created.
            paymentViewModel.loadPaymentJson(paymentItem.getPaymentSystemId(), methodsUrl, fileNamePrefix);
        }

        // LiveData passes its latest value to a newly added observer, so a response that is
        // already loaded still reaches onPaymentResponse.
        paymentViewModel.getDepositData().observe(getViewLifecycleOwner(), this::onPaymentResponse);
        paymentViewModel.getPaymentData().observe(getViewLifecycleOwner(), this::onPaymentFieldsRefreshed);
        withdrawalViewModel.getCardsData().observe(getViewLifecycleOwner(), this::onClientCardsLoaded);
    }

    /**
     * Writes the picked time into the field that opened the time picker.
     *
     */
    private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Uses the action-2 slot, registered just before the picker opened. Hour 9 and minute 5
        // become "9 : 5", with no zero padding.
        PaymentActionItem actionItem = actionItems.get(currentFields.getAction());
        actionItem.getCustomTextInputLayout().setText(
                String.format(
                        Locale.ENGLISH,
                        "%d : %d",
                        hourOfDay, minute));
    }

    private void onFieldClicked(PaymentTextInputLayout inputLayout, PaymentFields field, View view) {
        onFieldActionRequested(inputLayout, field);
    }

    private void onPaymentResponse(PaymentResponse response) {
        // The first response adds all its fields without removing any. Later responses go through
        // onPaymentFieldsRefreshed.
        if (response != null) {
            // The response is written into paymentItem, which must still be set. It is cleared in
            // onDestroy.
            paymentItem.setPackageName(response.getPackageName());
            paymentItem.setRequestEndpoint(response.getRequestName());
            paymentItem.setDescKey(response.getDescription());
            paymentItem.setCreateTransaction(response.isCreateTransaction());
            paymentItem.setWithClientCard(response.isNeedClientCard());

            addFieldViews(response.getPaymentFields());
            setHtmlText(paymentInfoView, response.getDescription());
        }
    }

    private void onPaymentFieldsRefreshed(PaymentResponse response) {
        if (response != null) {
            removeRemovableFields();
            // Only fields marked removable are dropped before the new ones are added. Fixed fields
            // and the checkbox stay, and new fields go after them.
            addFieldViews(response.getPaymentFields());
        }
    }

    private void onClientCardsLoaded(List<ClientCard> clientCards) {
        this.clientCards = clientCards;
    }

    private void onFieldEditTextClicked(PaymentTextInputLayout inputLayout, PaymentFields field, View view) {
        onFieldActionRequested(inputLayout, field);
    }

    private void onFieldActionRequested(PaymentTextInputLayout inputLayout, PaymentFields field) {
        // The keyboard is hidden before a picker opens over the form.
        hideKeyboardInView();

        PaymentFields paymentFields = field;
        currentFields = paymentFields;
        // Actions 1, 3, 4, 5 and 6 open an option list, and action 2 opens a time picker. Other
        // actions only record currentFields.
        if (paymentFields.getAction() == 1
                || paymentFields.getAction() == 3
                || paymentFields.getAction() == 4
                || paymentFields.getAction() == 6
                || paymentFields.getAction() == 5
        ) {
            showChooseDialog(paymentFields);

        } else if (paymentFields.getAction() == 2) {
            // The time slot is rebuilt on every tap around the tapped input, so onTimeSet writes
            // to the field that was tapped last.
            actionItems.put(paymentFields.getAction(), new PaymentActionItem(inputLayout));
            showTimePicker(getContext());
        }
    }

    private void showChooseDialog(PaymentFields paymentFields) {
        // Nothing opens while the options are still loading or came back empty.
        final List<PaymentChooseItem> chooseItems = actionItems.get(paymentFields.getAction()).getPaymentChooseItems();
        if (!CollectionUtils.isNullOrEmptyList(chooseItems)) {
            final PaymentChooseFragment chooseFragment = PaymentChooseFragment.newInstance(
                    chooseItems,
                    paymentItem.getPaymentSystemId(),
                    paymentFields.getHint());

            // The list reports the user's pick to onItemChosen on this fragment.
            chooseFragment.setListener(this);
            FragmentNavigator.showFragment(
                    chooseFragment,
                    requireActivity().getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true
            );
        }
    }

    private void onChooseItemsLoaded(Pair<Integer, List<PaymentChooseItem>> chooseItemsPair) {
        // The key is used unchecked: it must already be in actionItems (only URL-backed fields
        // register one), or this throws.
        actionItems.get(chooseItemsPair.first).setPaymentChooseItems(chooseItemsPair.second);

        // The first option's title becomes the placeholder for later disabled fields without
        // default text. Fields built before any options arrive keep an empty placeholder; an
        // empty or null list leaves the placeholder as it was.
        if (!CollectionUtils.isNullOrEmptyList(chooseItemsPair.second)) {
            defaultChooseTitle = chooseItemsPair.second.get(0).getTitle();
        }
    }

    /**
     * Opens a time picker dialog and triggers the callback after user choose a time
     */
    public void showTimePicker(Context context) {
        // The picker starts at the current local time in 24-hour mode.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(
                context,
                R.style.TimePickerTheme,
                this::onTimeSet, hour, minute,
                true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }


    /**
     * Copies each declared field of the card into the inputs whose fill key names that field.
     */
    public void fillFromCard(ClientCard clientCard) {
        // Nothing is filled before the view exists or after onDestroy.
        if (inputContainer == null) {
            return;
        }

        int childCount = inputContainer.getChildCount();
        // Uses the fields declared on the card's runtime class. A name that ClientCard itself does
        // not declare throws NoSuchFieldException, so that field is logged and skipped.
        Field[] fields = clientCard.getClass().getDeclaredFields();

        for (Field field : fields) {
            try {
                Field declaredField = ClientCard.class.getDeclaredField(field.getName());
                field.setAccessible(true);
                declaredField.setAccessible(true);
                declaredField.set(clientCard, field.get(clientCard));

                for (int i = 0; i < childCount; i++) {
                    View view = inputContainer.getChildAt(i);
                    if (view instanceof CustomTextInputLayout) {
                        PaymentTextInputLayout textInputLayout = ((PaymentTextInputLayout) view);
                        PaymentFields paymentFields = textInputLayout.getPaymentField();

                        // The fill key is matched by substring, so one key listing several names
                        // matches each of them.
                        if (paymentFields.getFillKey() != null && paymentFields.getFillKey().contains(declaredField.getName())) {
                            // A card field without a value empties the input.
                            String valueToFill = Objects.toString(field.get(clientCard), "");
                            textInputLayout.setText(valueToFill);
                            // For an action-1 field, the matching option in its slot is also
                            // marked selected by name, so later reads of the slot see the filled
                            // value.
                            if (paymentFields.getAction() == 1) {
                                actionItems.get(paymentFields.getAction()).setSelectedItemByName(valueToFill);
                            }
                        }
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views are looked up before setupViewModels, because its callbacks add inputs to the
        // container and write to the info view.
        inputContainer = view.findViewById(R.id.input_container);
        paymentInfoView = view.findViewById(R.id.text_payment_info);

        setupViewModels();
    }

    protected void replaceUrlSpan(SpannableStringBuilder spannableStringBuilder, URLSpan span) {
        // The clickable span replaces the URL span over the same range. Matching links open
        // through an external view intent, and all others open in the in-app web view fragment.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (span.getURL().contains("youtube")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                    startActivity(intent);
                } else {
                    FragmentNavigator.showFragment(
                            WebViewFragment.newInstanceWithBanner(span.getURL()),
                            getParentFragmentManager(),
                            R.id.content_holder_full,
                            true
                    );
                }
            }
        };

        int start = spannableStringBuilder.getSpanStart(span);
        int end = spannableStringBuilder.getSpanEnd(span);
        int flags = spannableStringBuilder.getSpanFlags(span);

        // The new span is set with the old span's start, end and flags before the old one is
        // removed.
        spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
        spannableStringBuilder.removeSpan(span);
    }

    protected void setHtmlText(TextView textView, String text) {
        if (textView == null) {
            return;
        }

        // Text without HTML tags is shown as it is, with no link handling.
        if (!InputValidator.hasHtmlTags(text)) {
            textView.setText(text);
            return;
        }

        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // getSpans returns an array, so replacing spans inside the loop does not change the list
        // being walked.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceUrlSpan(spannableStringBuilder, span);
        }
        textView.setText(spannableStringBuilder);
        // LinkMovementMethod is what makes the clickable spans react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void openInChrome(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The view intent is first aimed at one browser package. If that package is missing, the
        // package is cleared and the intent is sent again, so any handler of the link can open it.
        String packageName = "com.android.chrome";
        intent.setPackage(packageName);
        FragmentActivity activity = getActivity();
        // Nothing starts when the fragment has no activity or the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The view models drop this fragment's observers before the base teardown runs.
        if (paymentViewModel != null)
            paymentViewModel.removeObservers(this);
        if (withdrawalViewModel != null)
            withdrawalViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this point, a late deposit response would write into a null paymentItem.
        paymentItem = null;
        inputContainer = null;
        // The card list is emptied and dropped, so findClientCard returns null from here on.
        if (clientCards != null) {
            clientCards.clear();
            clientCards = null;
        }
        super.onDestroy();
    }
}
