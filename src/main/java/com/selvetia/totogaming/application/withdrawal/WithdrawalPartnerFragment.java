/*
 * Runs a withdrawal through a partner payment method that was chosen earlier and stored in
 * AppState. The base class builds the form and calls back here as each field is created, bound or
 * attached; this code validates each field live and again when asked whether the form is filled.
 * On submit, the form values are gathered into PaymentParams and sent through
 * WithdrawalPartnerViewModel. The balance the view model delivers sets withdrawableBalance, which
 * caps the valid amount and feeds the commission line. A payment response either finishes at once
 * or opens a WithdrawalFragment page, whose completion comes back through onDepositFinished.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import app.core.AppConfig;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import app.withdrawal.WithdrawalFragment;

import app.profile2.MyProfileFragment;

import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentParams;

import app.session.AppState;

import app.base.ui.BasePaymentFragment;

import app.binding.PartnerWithdrawalPaymentBinding;

import callback.WithdrawalCallback;

import payment.deposit.DepositCallback;

import textwatch.TextChangeObservable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DepositCallback so that the WithdrawalFragment it opens can report completion back
 * through onDepositFinished.
 */
public final class WithdrawalPartnerFragment extends BasePaymentFragment<PartnerWithdrawalPaymentBinding> implements DepositCallback {

	/**
	 * Stays null until setupViewModels runs in onViewCreated, which is why the field callbacks
	 * check it before delegating.
	 */
	private WithdrawalPartnerViewModel partnerViewModel;
	/**
	 * Handles the client confirmation behind the fee agreement checkbox; created together with
	 * partnerViewModel.
	 */
	private PaymentViewModel confirmViewModel;

	/**
	 * Read from AppState in onViewCreated and cleared there again in onDestroy; it may be null, so
	 * most uses check it first.
	 */
	private WithdrawalItem withdrawalItem;
	/**
	 * Set by applyBalance; updateCommission reads its type-2 balance.
	 */
	private ClientBalance clientBalance;
	private String additionalData;

	/**
	 * Set by updateBalance from the latest balance and 0 until the first balance arrives; it caps
	 * the upper amount limit.
	 */
	private double withdrawableBalance;
	/**
	 * Notified once by finishWithdrawal and dropped in onDestroy.
	 */
	private WithdrawalCallback callback;

	/**
	 * Created only when the form has a field keyed "Amount", and null otherwise, hence the null
	 * checks in updateCommission.
	 */
	private TextView commissionView;

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		// The base class runs first, then the binding is inflated here and the inherited
		// methodsUrl, fileNamePrefix and paymentItem are set before the root view is returned.
		super.onCreateView(inflater, container, savedInstanceState);
		binding = PartnerWithdrawalPaymentBinding.inflate(inflater, container, false);

		methodsUrl = UrlProvider.withdrawalMethodsUrl();
		fileNamePrefix = "withdrawal_";

		paymentItem = AppState.getInstance().getWithdrawalItem();
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The item is read again here because the later steps all depend on it; with no item, the
		// header image and the submit handler are not set up.
		withdrawalItem = AppState.getInstance().getWithdrawalItem();

		if ( withdrawalItem != null ) {

			binding.setWithdrawalItem(withdrawalItem);

			// An item without its own image URL falls back to a URL that UrlProvider builds from
			// the item.
			String imageUrl = withdrawalItem.getImageUrl() == null
					? UrlProvider.paymentItemImageUrl(withdrawalItem)
					: withdrawalItem.getImageUrl();

			// Both the disk and memory caches are skipped, so the icon is fetched again on every
			// view creation.
			Glide.with(binding.getRoot().getContext())
					.load(imageUrl)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.into(binding.methodIcon);

			// Submit starts disabled; guarded clicks then route to onSubmitClicked.
			binding.submitButton.setEnabled(false);

			setGuardedClick(binding.submitButton, this::onSubmitClicked);
		}

		// Must come after withdrawalItem is read, because the balance observer runs updateBalance,
		// which does nothing while the item is null.
		setupViewModels();

		binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
		// Tapping the progress frame toggles the details section through onMoreToggleClicked.
		binding.progressFrame.setOnClickListener(this::onMoreToggleClicked);

		// A missing item hides the fee text and the quick amounts.
		if (withdrawalItem != null && (withdrawalItem.getPaymentSystemId() == 5 || withdrawalItem.getPaymentSystemId() == 11)) {
			// Only payment system ids 5 and 11 show the fee text and the quick-amount header.
			binding.feeText.setVisibility(View.VISIBLE);
			binding.headerLayout.getRoot().setVisibility(View.VISIBLE);
		} else {
			binding.feeText.setVisibility(View.GONE);
			binding.headerLayout.getRoot().setVisibility(View.GONE);
		}

		// The four quick-amount buttons share one listener, and onAmountQuickClicked tells them
		// apart by view id.
		View.OnClickListener quickClickListener = this::onAmountQuickClicked;
		binding.headerLayout.firstView.button.setOnClickListener(quickClickListener);
		binding.headerLayout.secondView.button.setOnClickListener(quickClickListener);
		binding.headerLayout.thirdView.button.setOnClickListener(quickClickListener);
		binding.headerLayout.fourthView.button.setOnClickListener(quickClickListener);

		binding.submitButton.setEnabled(false);
	}

	private void onSubmitClicked(View view) {
		hideKeyboardInView();
		collectPaymentParams(withdrawalItem);
	}

	private void onBackClicked(View view) {
		hideKeyboardInView();
		requireActivity().onBackPressed();
	}

	/**
	 * Acts as a toggle: when totalText is visible, expanded is true, and setMoreExpanded(true)
	 * hides it; when hidden, false shows it again.
	 */
	private void onMoreToggleClicked(View view) {
		boolean expanded = binding.totalText.getVisibility() == View.VISIBLE;
		setMoreExpanded(expanded);
	}

	/**
	 * The tapped button's own label becomes the amount; ids outside the four cases are ignored.
	 */
	private void onAmountQuickClicked(View view) {
		switch (view.getId()) {
			case R.id.amount_1:
				fillAmount(binding.headerLayout.firstView.button.getText().toString());
				break;
			case R.id.amount_2:
				fillAmount(binding.headerLayout.secondView.button.getText().toString());
				break;
			case R.id.amount_3:
				fillAmount(binding.headerLayout.thirdView.button.getText().toString());
				break;
			case R.id.amount_4:
				fillAmount(binding.headerLayout.fourthView.button.getText().toString());
				break;
		}
	}

	/**
	 * Reached from the dialog raised by the restricted event; it adds the CancelActiveBonus flag
	 * and submits the whole form again.
	 */
	private void onCancelBonusConfirmed(DialogInterface dialog, int which) {
		PaymentParams.putParam("CancelActiveBonus", Boolean.TRUE);
		WithdrawalItem item = withdrawalItem;
		if (item != null) {
			collectPaymentParams(item);
		}
		dialog.dismiss();
	}

	/**
	 * The binding is updated first, then the withdrawable amount is recomputed, and the balance is
	 * stored for the commission calculation.
	 */
	private void applyBalance(ClientBalance balance) {
		binding.setClientBalance(balance);
		updateBalance(balance);
		clientBalance = balance;
	}

	/**
	 * An empty request endpoint means there is no external page to open, so the withdrawal
	 * completes immediately.
	 */
	private void onPaymentResponse(MakePaymentResponse paymentResponse) {
		if (withdrawalItem == null || TextUtils.isEmpty(withdrawalItem.getRequestEndpoint())) {
			finishWithdrawal();
			return;
		}
		openPaymentPage(paymentResponse);
	}

	/**
	 * A confirmed client gets the agreement box checked and hidden; anything else, including a
	 * null response, leaves the box visible.
	 */
	private void onConfirmResponse(ClientConfirmResponse confirmResponse) {
		if (feeCheckbox == null) {
			return;
		}
		if (confirmResponse != null && confirmResponse.isConfirmed()) {
			feeCheckbox.setChecked(true);
			feeCheckbox.setVisibility(View.GONE);
		} else {
			feeCheckbox.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Params are added in a fixed order: the setting, currency and system ids, the view model's
	 * deposit params, each form field, the system-specific params, extra JSON and UserId; then the
	 * request is submitted.
	 */
	private void collectPaymentParams(WithdrawalItem item) {
		PaymentParams.putParam("PartnerPaymentSettingId", item.getId());
		PaymentParams.putParam("CurrencyId", AppConfig.getCurrencyCode());
		if (withdrawalItem != null) {
			PaymentParams.putParam("PaymentSystemId", withdrawalItem.getPaymentSystemId());
		}
		PaymentViewModel vm = paymentViewModel;
		if (vm != null && vm.getDepositParams() != null) {
			for (Map.Entry<String, Integer> entry : paymentViewModel.getDepositParams().entrySet()) {
				PaymentParams.putParam(entry.getKey(), resolveAutoFillValue(entry.getValue()));
			}
		}
		String value;
		for (int i = 0; i < binding.detailLayout.getChildCount(); ++i) {
			View child = binding.detailLayout.getChildAt(i);
			// For text fields the request key comes from their PaymentFields, and fields with an
			// empty key are not sent.
			if (child instanceof CustomTextInputLayout) {
				PaymentTextInputLayout layout = (PaymentTextInputLayout) child;
				PaymentFields fields = layout.getPaymentField();
				String key = fields.getRequestKey();
				if (!TextUtils.isEmpty(key)) {
					value = layout.getEditText().getTextString();
					// A field with an action other than -1 is a chooser: its selected item's
					// string id is sent, or its numeric id when the string id is empty.
					if (fields.getAction() != -1) {
						value = actionItems.get(fields.getAction()).getSelectedChooseItem().getStringId();
						if (TextUtils.isEmpty(value)) {
							value = String.valueOf(actionItems.get(fields.getAction()).getSelectedChooseItem().getId());
						}
					}
					// For system 647 a BankCode field also sends the chosen item's title as
					// BankName.
					if (withdrawalItem.getPaymentSystemId() == 647 && fields.getRequestKey().equals("BankCode")) {
						PaymentParams.putParam("BankName", actionItems.get(fields.getAction()).getSelectedChooseItem().getTitle());
					}
					// For system 5 the card number depends on the chooser under action 1, and id
					// -1 there means a newly typed card is sent as entered.
					if (withdrawalItem.getPaymentSystemId() == 5 && fields.getRequestKey().equalsIgnoreCase("cardnumber")) {
						PaymentChooseItem chooseItem = actionItems.get(1).getSelectedChooseItem();
						if (chooseItem.getId() == -1) {
							PaymentParams.putParam(fields.getRequestKey(), value);
						} else {
							// Saved card: send the unlocked number or rebuild it from the masked title
							String unlockedCardNumber = chooseItem.getUnlockedCardNumber();
							String fullCardNumber = chooseItem.getTitle();
							// When an unlocked number exists and the field still shows the mask
							// (contains x), that number is sent. Otherwise the title is spliced:
							// with title "1234xxxxxxxx5678" and typed "99887766", the first x is
							// at 4, giving "1234"+"99887766" (12 chars) plus title.substring(12)
							// "5678". With no x in the title, an empty string is sent.
							if (!TextUtils.isEmpty(unlockedCardNumber) && value.toLowerCase().contains("x")) {
								PaymentParams.putParam(fields.getRequestKey(), unlockedCardNumber);
							} else {
								StringBuilder builder = new StringBuilder();
								int firstAsterisk = fullCardNumber.toLowerCase().indexOf("x");
								if (firstAsterisk != -1) {
									builder.append(fullCardNumber.substring(0, firstAsterisk));
									builder.append(value);
									if (builder.length() < fullCardNumber.length()) {
										builder.append(fullCardNumber.substring(builder.length()));
									}
								}
								PaymentParams.putParam(fields.getRequestKey(), builder.toString());
							}
						}
					} else {
						PaymentParams.putParam(fields.getRequestKey(), value);
					}
				}
			} else if (child instanceof AppCompatCheckBox) {
				AppCompatCheckBox checkBox = (AppCompatCheckBox) child;
				PaymentFields fields = (PaymentFields) child.getTag();
				String key = fields.getRequestKey();
				if (!TextUtils.isEmpty(key)) {
					PaymentParams.putParam(key, checkBox.isChecked());
				}
			}
		}
		addPaymentSystemParams();
		addAdditionalData();
		if (AppConfig.getInstance().getUserData() != null) {
			PaymentParams.putParam("UserId", AppConfig.getInstance().getUserData().getId());
		}
		// The second argument is true when the item has no payment system name, and the gateway
		// type comes from paymentItem.
		if (partnerViewModel != null && withdrawalItem != null) {
			partnerViewModel.submitPayment(PaymentParams.getParams(),
					TextUtils.isEmpty(withdrawalItem.getPaymentSystemName()), paymentItem.getPaymentGatewayType());
		}
	}

	/**
	 * Takes no arguments; the fragment gets its state from AppState.
	 */
	public static WithdrawalPartnerFragment newInstance() {

		return new WithdrawalPartnerFragment();
	}

	/**
	 * Does nothing if the activity is gone or finishing, or if the item has been cleared.
	 */
	private void openPaymentPage(MakePaymentResponse paymentResponse) {

		FragmentActivity activity = getActivity();

		if (activity != null && !activity.isFinishing() && withdrawalItem != null) {

			StringBuilder orderString = new StringBuilder();

			// Uses the item's converted currency when present, else the app currency.
			String currencyId = withdrawalItem.getConvertedCurrencyId() == null ? AppConfig.getCurrencyCode() :
					withdrawalItem.getConvertedCurrencyId();

			// The order query is Base64-encoded without line breaks and appended to the endpoint as
			// "order", percent-encoded so its "+", "/" and "=" reach the page unchanged.
			orderString.append("SERVICE_PROVIDER=").append("1120").append("&")
					.append("playerId=").append(paymentResponse.getClientId()).append("&")
					.append("transactionId=").append(paymentResponse.getId()).append("&")
					.append("currency=").append(currencyId).append("&")
					.append("amount=").append(paymentResponse.getRealAmount());
			// The gateway id is added only when the registration_only_with_phone resource is true,
			// mapped through PaymentMethodMapper.
			if (getResources().getBoolean(R.bool.registration_only_with_phone)) {
				orderString.append("&")
						.append("gatewayPaymentId=")
						.append(PaymentMethodMapper.getPaymentSystemId(withdrawalItem.getPaymentSystemId()));
			}
			WithdrawalFragment withdrawalFragment = WithdrawalFragment
					.newInstance(withdrawalItem.getRequestEndpoint() + "?order=" +
									Uri.encode(Base64.encodeToString(orderString.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)),
							withdrawalItem.getPaymentSystemId());
			// Registering this fragment as the listener lets the page end the flow through
			// onDepositFinished.
			withdrawalFragment.setPaymentListener(this);
			FragmentNavigator.showFragmentAt(withdrawalFragment, activity.getSupportFragmentManager(), R.id.content_holder_full, true, 0);
			hideKeyboardInView();
		}
	}

	/**
	 * Writes the amount into every text field whose request key equals "Amount", ignoring case.
	 */
	private void fillAmount(String amount) {

		for (int i = 0; i < binding.detailLayout.getChildCount(); i++) {

			if (binding.detailLayout.getChildAt(i) instanceof PaymentTextInputLayout) {

				PaymentTextInputLayout layout = (PaymentTextInputLayout) binding.detailLayout.getChildAt(i);

				if (layout.getPaymentField().getRequestKey().equalsIgnoreCase("Amount")) {

					layout.getEditText().setText(amount);
				}
			}
		}
	}

	/**
	 * Asks the view model to load the options for a chooser field identified by its action.
	 */
	@Override
	protected void loadFieldOptions(PaymentFields field, int action) {

		if (partnerViewModel != null) {

			partnerViewModel.startWithdrawal(field, action);
		}
	}

	@Override
	public void onDestroy() {
		callback = null;
		super.onDestroy();
		// Runs after super so that the shared item is cleared only as the fragment goes away; a
		// later screen must store a new one.
		AppState.getInstance().setWithdrawalItem(null);
	}

	/**
	 * Forwards a chooser selection to the view model so it can apply it to the field.
	 */
	@Override
	protected void setFieldValue(PaymentFields field, int action, String selectedText) {

		if (partnerViewModel != null) {

			partnerViewModel.dispatchFieldAction(field, action, selectedText);
		}
	}

	@Override
	public void onDestroyView() {

		hideKeyboardInView();

		if (partnerViewModel != null) {

			// LiveData observers are removed before the base class tears down the view.
			partnerViewModel.removeObservers(this);
		}
		super.onDestroyView();
	}

	/**
	 * Bet-shop items and client-card fields each register a PaymentActionItem under the field's
	 * action and load their options, marked with a spinner arrow. Cards pass the "add new" label
	 * and 28 when paymentItem's system id is 5, else 891.
	 */
	@Override
	protected void onFieldCreated(PaymentTextInputLayout input, PaymentFields paymentFields) {

		String skipText = getString(R.string.add_new);

		if (withdrawalItem != null) {

			if (withdrawalItem.isBetShop()) {

				actionItems.put(paymentFields.getAction(), new PaymentActionItem(input));

				if (partnerViewModel != null) {

					partnerViewModel.loadBetShops(paymentFields);
				}
				input.setEndIconDrawable(R.drawable.ic_spinner_arrow);
			}

			if (paymentFields.isNeedClientCard()) {

				actionItems.put(paymentFields.getAction(), new PaymentActionItem(input));

				if (partnerViewModel != null) {

					if (paymentItem.getPaymentSystemId() == 5) {
						partnerViewModel.loadWithdrawalCards(skipText, paymentFields, 28);
					} else {
						partnerViewModel.loadWithdrawalCards(skipText, paymentFields, 891);
					}
				}

				input.setEndIconDrawable(R.drawable.ic_spinner_arrow);
			}
		}
	}

	/**
	 * Only required fields with at least one validation flag get a live check. Min/max, then
	 * length, then regex are checked, and only the first flag that is set applies.
	 */
	@Override
	@SuppressLint("StringFormatInvalid")
	protected void onFieldBound(PaymentFields field, CustomTextInputLayout layout) {

		boolean validationRequired = field.isRequired() && (field.isValidateWithMinMax()
				|| field.isValidateWithMaxLength() || field.isValidateWithRegex());

		if (validationRequired) {

			TextChangeObservable.from(layout.getEditText()).subscribe((s) -> {

				String input = layout.getEditText().getTextString();

				// Non-numeric input is parsed from the text_zero resource instead, so the parse is
				// given a numeric string.
				double amount = Double.parseDouble(NumberFormatter.isNumericString(input) ?
						input : getString(R.string.text_zero));

				boolean invalid = false;
				String errorText = "";

				if (field.isValidateWithMinMax() && withdrawalItem != null) {
					// With min 10, max 1000 and withdrawable 500, the cap is 500. With
					// withdrawable 5, min(1000, 5) is below 10, so the cap goes back to 1000, yet
					// every non-empty amount is then flagged, because the minimum exceeds the
					// balance.
					double maxAmount = Math.min(withdrawalItem.getMaxAmount(), withdrawableBalance);
					if (maxAmount < withdrawalItem.getMinAmount()) {
						maxAmount = withdrawalItem.getMaxAmount();
					}
					invalid = !TextUtils.isEmpty(input) && (amount < withdrawalItem.getMinAmount()
							|| amount > maxAmount || withdrawalItem.getMinAmount() > withdrawableBalance);
					errorText = getString(R.string.text_valid_amount_string,
							NumberFormatter.formatFloorDefault(withdrawalItem.getMinAmount()),
							NumberFormatter.formatFloorDefault(maxAmount));

					// In that low-balance case, an amount inside the range shows ERROR_LOW_MONEY
					// instead of the range message.
					if (withdrawalItem.getMinAmount() > withdrawableBalance && !TextUtils.isEmpty(input) &&
							amount <= maxAmount && amount >= withdrawalItem.getMinAmount()) {
						errorText = AppConfig.getInstance().translate("ERROR_LOW_MONEY");
					}

					updateCommission(amount, maxAmount);
				} else if (field.isValidateWithMaxLength()) {
					// A minimum of 0 means the length must equal the maximum exactly: with max 16,
					// only 16 characters pass.
					boolean lengthValid = field.getMinCharacterLength() == 0 ?
							field.getMaxCharacterLength() == input.length() :
							input.length() >= field.getMinCharacterLength() &&
									input.length() <= field.getMaxCharacterLength();
					invalid = !TextUtils.isEmpty(input) && !lengthValid;
					// The count message takes the max length; the custom message has min and max
					// formatted in first.
					errorText = String.format(field.getMinCharacterLength() == 0 ?
							getString(R.string.error_text_symbols_count) :
							getString(R.string.error_text_char_count_custom, field.getMinCharacterLength(),
									field.getMaxCharacterLength()), field.getMaxCharacterLength());
				} else if (field.isValidateWithRegex()) {
					// Empty input is never flagged here; required-ness is checked in areLayoutsFilled.
					invalid = !Pattern.compile(field.getRegex()).matcher(input).matches() && !TextUtils.isEmpty(input);
					errorText = field.getErrorHint();
				}

				// A null error clears any message shown earlier.
				layout.setError(invalid ? errorText : null);
			});
		}

		// The base-class watchers run for every bound field, validated or not.
		watchLayoutFocus(layout);
		watchLayoutInputs(layout);
	}

	@Override
	protected void onCheckboxFieldCreated(PaymentFields field) {

		if (partnerViewModel != null) {
			// The guard is on partnerViewModel, while confirmViewModel is the one used. Both are
			// created together in setupViewModels.
			confirmViewModel.onPaymentItemSelected(withdrawalItem);

			// Checking the box asks for client confirmation; onConfirmResponse then applies the
			// result.
			feeCheckbox.setOnCheckedChangeListener(this::onAgreementChanged);
		}
	}

	private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			confirmViewModel.requestClientConfirm();
		}
	}

	/**
	 * Passing false clicks the progress frame, which toggles the details section through
	 * onMoreToggleClicked.
	 */
	@Override
	protected void setFieldsVisible(boolean enabled) {

		if (enabled) {

			binding.submitButton.setEnabled(false);

			binding.submitButton.setVisibility(View.VISIBLE);

		} else {

			binding.progressFrame.performClick();
		}
	}

	@Override
	protected void setLoading(boolean visible) {

		binding.loadingContainer.setLoading(visible);
	}

	/**
	 * Ignores the layouts argument and walks detailLayout. The rules match onFieldBound, but empty
	 * input is not excused, and each field must also pass isLayoutFilled. A single failure keeps
	 * the result false; the commission TextView matches neither branch and is skipped.
	 */
	@Override
	public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {

		boolean isValid = true;

		for (int i = 0; i < binding.detailLayout.getChildCount(); i++) {

			View view = binding.detailLayout.getChildAt(i);

			if (view instanceof CustomTextInputLayout) {

				PaymentTextInputLayout layout = (PaymentTextInputLayout) view;

				PaymentFields field = layout.getPaymentField();

				if (field.isRequired() && (field.isValidateWithMinMax()
						|| field.isValidateWithMaxLength() || field.isValidateWithRegex())) {

					String input = layout.getEditText().getTextString();

					double amount = Double.parseDouble(NumberFormatter.isNumericString(input) ?
							input : getString(R.string.text_zero));
					boolean valid = true;

					if (field.isValidateWithMinMax() && withdrawalItem != null) {
						double maxAmount = Math.min(withdrawalItem.getMaxAmount(), withdrawableBalance);
						if (maxAmount < withdrawalItem.getMinAmount()) {
							maxAmount = withdrawalItem.getMaxAmount();
						}
						// The same cap as the live check, but here the amount must lie between min
						// and cap and the minimum must not exceed withdrawableBalance.
						valid = (amount >= withdrawalItem.getMinAmount() &&
								amount <= maxAmount && withdrawalItem.getMinAmount() <= withdrawableBalance);
					} else if (field.isValidateWithMaxLength()) {
						valid = field.getMinCharacterLength() == 0 ?
								input.length() == field.getMaxCharacterLength() :
								input.length() >= field.getMinCharacterLength() &&
										input.length() <= field.getMaxCharacterLength();
					} else if (field.isValidateWithRegex()) {
						valid = Pattern.compile(field.getRegex()).matcher(input).matches();
					}
					isValid = isValid && super.isLayoutFilled(layout) && valid;
				}
			} else if (view instanceof CheckBox) {
				// For any CheckBox child the required flag and checked state are read from
				// feeCheckbox.
				if (((PaymentFields) feeCheckbox.getTag()).isRequired()) {
					if (!(isValid && feeCheckbox.isChecked())) {
						isValid = false;
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * Only system 44 sends payWayId and paymentName.
	 */
	private void addPaymentSystemParams() {
		if (withdrawalItem != null && withdrawalItem.getPaymentSystemId() == 44) {
			PaymentParams.putParam("payWayId", withdrawalItem.getPayWayId());
			PaymentParams.putParam("paymentName", withdrawalItem.getPaymentName());
		}
	}

	/**
	 * Invalid JSON is printed and skipped, so the request goes out without extra info.
	 */
	private void addAdditionalData() {
		if (!TextUtils.isEmpty(additionalData)) {
			try {
				PaymentParams.setExtraInfo(new JSONObject(additionalData));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void setCallback(WithdrawalCallback callback) {

		this.callback = callback;
	}

	/**
	 * true collapses the section, hiding totalText and showing the "more" label with a down arrow;
	 * false expands it with the "hide" label and an up arrow.
	 */
	private void setMoreExpanded(boolean expand) {
		int drawable = expand ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
		binding.totalText.setVisibility(expand ? View.GONE : View.VISIBLE);
		binding.limitText.setText(expand ? R.string.text_more : R.string.text_hide);
		binding.limitText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
	}

	/**
	 * Confirming the dialog runs onCancelBonusConfirmed, which submits again with the bonus
	 * cancelled.
	 */
	private void showCancelBonusDialog(boolean restricted) {
		DialogHelper.showTextDialog(requireContext(), null, getString(R.string.text_show_cancel_bonus),
				(dialog, which) -> onCancelBonusConfirmed(dialog, which));
	}

	/**
	 * Opens the profile screen in the full content holder.
	 */
	private void showNextScreen(boolean pending) {
		FragmentNavigator.showFragment(MyProfileFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);
	}

	/**
	 * Both view models are scoped to this fragment, so they are shared across view recreation
	 * within its lifetime.
	 */
	private void setupViewModels() {
		partnerViewModel = new ViewModelProvider(this).get(WithdrawalPartnerViewModel.class);
		confirmViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

		super.observeViewModel(partnerViewModel);

		// Observers use getViewLifecycleOwner() as the lifecycle owner. loadClientBalance runs after the balance
		// observer is attached, so its result is delivered.
		partnerViewModel.getBalanceData().observe(getViewLifecycleOwner(), this::applyBalance);
		partnerViewModel.getPaymentResult().observe(getViewLifecycleOwner(), this::onPaymentResponse);
		confirmViewModel.getConfirmData().observe(getViewLifecycleOwner(), this::onConfirmResponse);

		partnerViewModel.loadClientBalance();
		// The restricted event raises the cancel-bonus dialog, and the pending event moves on to
		// the profile.
		partnerViewModel.getRestrictedEvent().observe(getViewLifecycleOwner(), this::showCancelBonusDialog);
		partnerViewModel.getPendingEvent().observe(getViewLifecycleOwner(), this::showNextScreen);

	}

	@Override
	public void onDepositFinished() {
		// Called by the WithdrawalFragment page when it is done.
		finishWithdrawal();
	}

	@Override
	protected Button getSubmitButton() {
		return binding.submitButton;
	}

	/**
	 * The part covered by the type-2 balance is charged at the used-credit percent and the rest at
	 * the normal percent. With amount 100, type-2 balance 30, 2% and 5%: 30*2/100 + 70*5/100 =
	 * 4.1, shown because it is above 0.
	 */
	private void updateCommission(double amount, double max) {
		if (withdrawalItem != null && amount >= withdrawalItem.getMinAmount() && amount <= max) {
			double usedBalance = clientBalance.getBalanceByType(2);
			double withdrawable = amount;
			if (usedBalance >= withdrawable) {
				usedBalance = withdrawable;
				withdrawable = 0;
			} else {
				withdrawable = withdrawable - usedBalance;
			}
			double commission = usedBalance * withdrawalItem.getCreditPercentForUsed() / 100 +
					withdrawable * withdrawalItem.getCreditPercent() / 100;
			if (commissionView != null) {
				if (commission > 0) {
					commissionView.setVisibility(View.VISIBLE);
					commissionView.setText(getString(R.string.transaction_commission_fee_amount,
							NumberFormatter.formatFloorDefault(commission), AppConfig.getCurrencyCode()));
				} else {
					commissionView.setVisibility(View.GONE);
				}
			}
		} else {
			if (commissionView != null) {
				commissionView.setVisibility(View.GONE);
			}
		}
	}

	private void updateBalance(ClientBalance clientBalance) {
		if (withdrawalItem != null) {
			// Balance of type 2 is reduced by the used-credit percent and type 1 by the normal
			// percent: withdrawal 200, type 2 of 50 at 2% and type 1 of 100 at 5% gives 200 - 1 -
			// 5 = 194.
			double withdrawable = clientBalance.getWithdrawalBalance() -
					clientBalance.getBalanceByType(2) * withdrawalItem.getCreditPercentForUsed() / 100 -
					clientBalance.getBalanceByType(1) * withdrawalItem.getCreditPercent() / 100;

			binding.setWithdrawalAmount(withdrawable);
			withdrawableBalance = withdrawable;
		}
	}

	/**
	 * The callback fires before the back press pops this screen.
	 */
	private void finishWithdrawal() {
		if (callback != null) {
			callback.onWithdrawalFinished();
		}
		requireActivity().onBackPressed();
	}

	@Override
	protected void onFieldAttached(PaymentFields field) {
		// Only the Amount field gets a commission line, appended to the end of detailLayout,
		// hidden until updateCommission has a positive fee to show.
		String key = field.getRequestKey();
		if ( "Amount".equalsIgnoreCase(key) ) {
			commissionView = new TextView(getContext());
			commissionView.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorSecondary));
			int margin = getResources().getDimensionPixelOffset(R.dimen.margin_big);
			commissionView.setPadding(margin, 0, margin, 0);
			commissionView.setVisibility(View.GONE);
			binding.detailLayout.addView(commissionView,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}
