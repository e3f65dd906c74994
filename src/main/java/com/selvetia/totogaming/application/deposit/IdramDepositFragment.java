/*
 * Drives a deposit form for one DepositItem: it fills the screen from the item, checks the amount
 * and account fields as the user types, and on submit sends a request through
 * DepositPaymentViewModel. Answers come back through two observers. A plain deposit id opens
 * DepositWebFragment. An IdramDeposit either launches the wallet app through IdramPayments, whose
 * result arrives in onActivityResult, or falls back to the same web fragment. Items with id 18
 * take a separate path that also carries the account number.
 */
package com.selvetia.totogaming.application.deposit;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.AppConfig;
import app.core.MessageDisplay;
import app.profile.WebViewFragment;
import app.session.AppState;
import app.util.FragmentNavigator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import app.registration.BaseBindingFragment;

import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.IdramPayments;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import java.math.BigDecimal;

import app.binding.OnlineDepositPaymentBinding;

import payment.deposit.DepositCallback;
import payment.deposit.DepositWebFragment;

import textwatch.TextChangeObservable;

/**
 * Also serves as the DepositCallback of each DepositWebFragment it opens, so a finished web
 * deposit returns through onDepositFinished.
 */
public final class IdramDepositFragment extends BaseBindingFragment<OnlineDepositPaymentBinding>
        implements DepositCallback {

    /**
     * Parsed in submitDeposit and kept so the response handlers can pass it to the web fragment or
     * the wallet intent.
     */
    private double amount;
    /**
     * Copied from the deposit item in onViewCreated and sent with each success analytics event.
     */
    private String paymentSystemName;
    /**
     * Outer listener told when a deposit finishes; cleared in onDestroy.
     */
    private DepositCallback callback;
    private DepositItem depositItem;
    /**
     * Stays null when no deposit item was found, so the methods that call into it check for null
     * first.
     */
    private DepositPaymentViewModel viewModel;

    private void onWebsiteClicked(View view) {
        openInChrome(depositItem.getWebsite());
    }

    private void onBackClicked(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Passes the hint's current visibility, so each tap flips it: a visible hint is hidden, a
     * hidden one shown.
     */
    private void onToggleDescription(View view) {
        setDescriptionExpanded(binding.hintView.getVisibility() == View.VISIBLE);
    }

    /**
     * Posts 0 while the amount field is empty, 2 when the text passes every check below, and 1
     * otherwise. The limit of nine digits keeps Integer.parseInt under the int maximum. With a
     * range of 100 to 1000, "500" gives 2, "0500" gives 1 for its leading zero, and "5000" gives 1
     * for exceeding the maximum.
     */
    private void updateAmountState(CharSequence input) {
        if (viewModel != null) {
            if (TextUtils.isEmpty(binding.secondInputLayout.getText())) {
                viewModel.getAmountState().postValue(0);
            } else if (input.length() < 10
                    && input.length() > 0
                    && input.charAt(0) != '0'
                    && TextUtils.isDigitsOnly(input)
                    && Integer.parseInt(input.toString()) >= depositItem.getMinAmount()
                    && Integer.parseInt(input.toString()) <= depositItem.getMaxAmount()) {
                viewModel.getAmountState().postValue(2);
            } else {
                viewModel.getAmountState().postValue(1);
            }
        }
    }

    /**
     * Same three states for the account field: 0 when empty, 2 at eight or more characters, 1
     * below that, so seven characters give 1.
     */
    private void updateAccountState(CharSequence input) {
        if (viewModel != null) {
            if (TextUtils.isEmpty(binding.firstInputLayout.getText())) {
                viewModel.getAccountState().postValue(0);
            } else if (input.length() >= 8) {
                viewModel.getAccountState().postValue(2);
            } else {
                viewModel.getAccountState().postValue(1);
            }
        }
    }

    private void onSubmitClicked(View view) {
        hideKeyboardInView();
        submitDeposit();
    }

    /**
     * Observer for the view model's deposit id; null is ignored. Id 18 also hands the typed
     * account number to the web fragment.
     */
    private void onDepositIdReceived(@Nullable Integer depositId) {
        if (depositId != null) {
            if (depositItem.getId() == 18) {
                showDepositFragmentWithAccount(
                        depositId,
                        amount,
                        depositItem.getId(),
                        binding.firstInputLayout.getText()

                );
            } else {
                showDepositFragment(depositId, amount, depositItem.getId());
            }
        }
    }

    /**
     * With the wallet app present, the payment intent for the stored amount starts with request
     * code 0, and the outcome comes back in onActivityResult; if launching fails, only a warning
     * is logged. Without the wallet, the transaction id opens the web deposit screen.
     */
    private void onIdramDepositReceived(@Nullable IdramDeposit idramDeposit) {
        if (idramDeposit != null) {
            if (IdramPayments.isWalletInstalled(getContext())) {
                Intent paymentIntent = IdramPayments.createPaymentIntent(idramDeposit, new BigDecimal(amount), null);
                try {
                    startActivityForResult(paymentIntent, 0);
                } catch (ActivityNotFoundException e) {
                    DebugLog.warn("Idram app is not installed on the user device, or external payments are not supported by the current app version");
                }
            } else {
                showDepositFragment(idramDeposit.getTransactionId(), amount, depositItem.getId());
            }
        }
    }

    /**
     * Text that is not numeric falls back to the text_zero string resource before parsing; any old
     * field error is cleared before sending.
     */
    private void submitDeposit() {
        String textAmount = binding.secondInputLayout.getEditText().getTextString();
        amount = Double.parseDouble(
                (!NumberFormatter.isNumericString(textAmount)) ? getString(R.string.text_zero) : textAmount
        );
        binding.secondInputLayout.setError(null);

        if (viewModel != null) {
            // Id 18 sends the amount text parsed as an int together with the account field; other
            // items send the parsed amount and the user's account code, or 0 without user data.
            if (depositItem.getId() == 18) {
                MakeTellCellPaymentRequest request = new MakeTellCellPaymentRequest(
                        Integer.parseInt(binding.secondInputLayout.getText()),
                        binding.firstInputLayout.getText()
                );
                viewModel.makeTellCellDeposit(request);
            } else {
                UserData userData = AppConfig.getInstance().getUserData();
                MakeDepositRequest request = new MakeDepositRequest(
                        amount,
                        depositItem.getId(),
                        userData != null ? Long.parseLong(userData.getAccountCode()) : 0
                );
                viewModel.makeDeposit(request);
            }
        }
    }

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range and flags, so a tap opens the link
     * in WebViewFragment inside content_holder, with hideHeader=true appended as a query. The old
     * span is then removed so only the new one reacts.
     */
    private void replaceUrlSpan(SpannableStringBuilder spannableStringBuilder, URLSpan urlSpan) {
        int start = spannableStringBuilder.getSpanStart(urlSpan);
        int end = spannableStringBuilder.getSpanEnd(urlSpan);
        int flags = spannableStringBuilder.getSpanFlags(urlSpan);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                FragmentNavigator.showFragment(
                        WebViewFragment.newInstanceWithBanner(urlSpan.getURL() + "?hideHeader=true"),
                        getParentFragmentManager(),
                        R.id.content_holder,
                        true
                );
            }
        }, start, end, flags);
        spannableStringBuilder.removeSpan(urlSpan);
    }

    public static IdramDepositFragment newInstance() {
        return new IdramDepositFragment();
    }

    /**
     * Asks a fixed browser package to view the link first. If that package is not found, the
     * package is cleared so any app that handles the link can take it. Nothing happens while the
     * activity is missing or finishing.
     */
    private void openInChrome(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed, so allow user to choose instead
                intent.setPackage(null);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Opens DepositWebFragment in content_holder_full with this fragment as its callback, so its
     * completion reaches onDepositFinished. Skipped when the activity is gone or finishing.
     */
    private void showDepositFragment(int transactionId, double amount, int depositId) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            DepositWebFragment depositWebFragment =
                    DepositWebFragment.newActionInstance(
                            transactionId,
                            amount,
                            depositId,
                            false);

            depositWebFragment.setCallback(this);

            FragmentNavigator.showFragmentAt(
                    depositWebFragment,
                    fragmentManager,
                    R.id.content_holder_full,
                    true,
                    0);

            hideKeyboardInView();
        }
    }

    /**
     * Same as showDepositFragment, but also passes the account number; used for id 18.
     */
    private void showDepositFragmentWithAccount(int transactionId, double amount, int depositId, String accountNumber) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            DepositWebFragment depositWebFragment =
                    DepositWebFragment.newActionInstanceWithParam(
                            transactionId,
                            amount,
                            depositId,
                            false,
                            accountNumber);

            depositWebFragment.setCallback(this);

            FragmentNavigator.showFragmentAt(
                    depositWebFragment,
                    fragmentManager,
                    R.id.content_holder_full,
                    true,
                    0);

            hideKeyboardInView();
        }
    }

    /**
     * The account state starts at 0 for id 18, like an empty field. For every other item it starts
     * at 2, the value updateAccountState gives an accepted account.
     */
    private void updateInitialState() {
        if (viewModel != null) {
            viewModel.getAmountState().postValue(0);
            if (depositItem.getId() == 18) {
                viewModel.getAccountState().postValue(0);
            } else {
                viewModel.getAccountState().postValue(2);
            }
        }
    }

    /**
     * Passing true hides hintView and shows text_more with a down arrow; false shows the hint with
     * text_hide and an up arrow.
     */
    private void setDescriptionExpanded(boolean expand) {
        int drawableRes = expand ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.hintView.setVisibility(expand ? View.GONE : View.VISIBLE);
        binding.amountLabel.setText(expand ? R.string.text_more : R.string.text_hide);
        binding.amountLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    /**
     * Every link in the HTML is rewritten through replaceUrlSpan. LinkMovementMethod is set
     * because without it the ClickableSpans would not receive taps.
     */
    private void setHtmlText(TextView textView, String html) {
        CharSequence text = Html.fromHtml(html);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        URLSpan[] urlSpans = spannable.getSpans(0, text.length(), URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            replaceUrlSpan(spannable, urlSpan);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callers pass status 4 for success and 8 for failure; nothing is shown once detached.
     */
    private void showMessage(int messageResId, int state) {
        if (getActivity() != null) {
            MessageDisplay.showMessage(
                    getActivity(),
                    ApiResponse.newBuilder()
                            .withResultCode(R.string.title_idram_deposit)
                            .withCode(messageResId)
                            .withStatus(state)
                            .build()
            );
        }
    }

    /**
     * Scoped to this fragment and seeded with the current item before observers attach. The
     * observers use the view lifecycle, so they stop with the view. The deposit type is set to 18
     * for every item.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(DepositPaymentViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getDepositItem().setValue(depositItem);
        viewModel.setDepositType(18);
        viewModel.getDepositId().observe(getViewLifecycleOwner(), this::onDepositIdReceived);
        viewModel.getIdramDeposit().observe(getViewLifecycleOwner(), this::onIdramDepositReceived);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The request code is not checked. Success logs analytics, shows the success message and
        // finishes the deposit. Cancellation and RESULT_FIRST_USER both show the failure message,
        // and other codes are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                AppAnalytics.logDepositSuccess(BetEventParams.newBuilder().setEndDate(paymentSystemName).build());
                showMessage(R.string.deposit_idram_success, 4);
                onDepositFinished();
                break;
            case Activity.RESULT_CANCELED:
            case Activity.RESULT_FIRST_USER:
                showMessage(R.string.deposit_idram_fail, 8);
                break;
        }
    }

    public void setCallback(DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OnlineDepositPaymentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        callback = null;
        depositItem = null;
        // Keeps the shared item through a configuration change, so the recreated fragment can read
        // it back in onViewCreated.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AppState.getInstance().setDepositItem(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        hideKeyboardInView();
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboardFrom(binding.getRoot());
    }

    /**
     * Pops this screen first. Then, if an outer callback is set, logs success and forwards the
     * event.
     */
    @Override
    public void onDepositFinished() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
            if (callback != null) {
                AppAnalytics.logDepositSuccess(BetEventParams.newBuilder().setEndDate(paymentSystemName).build());
                callback.onDepositFinished();
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (depositItem == null) {
            depositItem = AppState.getInstance().getDepositItem();
        }
        binding.submitButton.setText(R.string.label_deposit);
        if (depositItem != null) {
            paymentSystemName = depositItem.getPaymentSystemName();

            // Disk and memory caching are both off, so the icon is fetched again each time.
            Glide.with(binding.getRoot().getContext())
                    .load(UrlProvider.fundImageUrl(depositItem.getId()))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.iconView);

            setupViewModel();

            if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
                binding.logoView.setVisibility(View.VISIBLE);
                binding.logoView.setOnClickListener(this::onWebsiteClicked);
            } else {
                binding.logoView.setVisibility(View.GONE);
            }

            // Only these four ids can edit the amount.
            if (depositItem.getId() == 11 ||
                    depositItem.getId() == 18 ||
                    depositItem.getId() == 21 ||
                    depositItem.getId() == 24) {
                binding.secondInputLayout.setEnabled(true);
            } else {
                binding.secondInputLayout.setEnabled(false);
            }

            setHtmlText(binding.hintView, depositItem.getDescription());
        }

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.footerFrame.setOnClickListener(this::onToggleDescription);

        TextChangeObservable.textChanges(binding.secondInputLayout.getEditText())
                .subscribe(this::updateAmountState);

        TextChangeObservable.textChanges(binding.firstInputLayout.getEditText())
                .subscribe(this::updateAccountState);

        setGuardedClick(binding.submitButton, this::onSubmitClicked);
        binding.secondOption.container.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));
        binding.thirdOption.container.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));
        binding.setViewModel(viewModel);

        if (depositItem != null && depositItem.isOffline()) {
            setDescriptionExpanded(false);
        }

        // Runs after all wiring; it does nothing without a view model.
        updateInitialState();
    }
}
