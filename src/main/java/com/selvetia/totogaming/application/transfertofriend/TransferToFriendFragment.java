/*
 * Runs the friend transfer screen: a toolbar and a pager with a form page at position 0 and a
 * history page at position 1, fed by a view model's LiveData. onViewCreated builds the pages, the
 * pager, the tabs and the observers in that order. The view model is obtained only in
 * observeViewModel, so onResume's loadHistory depends on that step having run. The page fragments
 * call back here to submit, accept and cancel transfers, and this class forwards those calls to
 * the view model. A successful transfer result switches the pager to history and resets the form.
 */
package com.selvetia.totogaming.application.transfertofriend;

import app.core.AppConfig;
import app.core.SportsRepository;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import agreement.AgreementFragment;
import agreement.AgreementListener;
import agreement.DialogResultListener;

import app.base.ui.BaseActivityFragment;
import app.binding.ToolbarMainBinding;
import app.binding.TransferToFriendFragmentBinding;
import app.solroto.SolroToAdapter;
import app.solroto.SolroToFragment;
import screen.BackFragment;
import screen.CodeFragment;
import transferform.TransferFormFragment;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public final class TransferToFriendFragment
        extends BaseActivityFragment<TransferToFriendFragmentBinding>
        implements SolroToAdapter.FriendActionListener,
        TransferFormFragment.TransferFormListener, DialogResultListener, AgreementListener {

    private TransferToFriendFragmentViewModel viewModel;
    private TabLayout tabLayout;
    private TransferPagerAdapter pagerAdapter;
    /**
     * Order matters: index 0 must be the form and index 1 the history page, because later code
     * casts by position.
     */
    private final List<BaseActivityFragment> tabFragments = new ArrayList<>(2);
    /**
     * Last non-null balance from the view model; it is also passed to the form page.
     */
    private double balance;
    /**
     * Latest agreement text from the view model's error LiveData; when it is null or empty,
     * onConfirm shows nothing.
     */
    private String dialogMessage;

    public static TransferToFriendFragment newInstance() {
        return new TransferToFriendFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToFriendFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes history each time the screen resumes; viewModel is set by then because
        // onViewCreated runs before onResume.
        viewModel.loadHistory();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        hideKeyboardInView();
        super.onDestroyView();
    }

    private void initViews() {
        UserData user = AppConfig.getInstance().getUserData();
        ToolbarMainBinding header = binding.toolbar;
        header.logoImage.setOnClickListener(this::onBackClicked);
        header.setUserData(user);
        header.setShowBack(true);

        createTabFragments();

        Activity activity = getActivity();
        // The pager and tabs are built only while a live activity is available, since the adapter
        // uses it as its context.
        if (activity != null && !activity.isFinishing()) {
            pagerAdapter = new TransferPagerAdapter(activity, getChildFragmentManager(), tabFragments);
            binding.viewPager.setAdapter(pagerAdapter);

            tabLayout = binding.tabLayout;
            tabLayout.setupWithViewPager(binding.viewPager);
            // With the limit equal to the page count, no page is torn down when it scrolls off
            // screen.
            binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Any drag or settle of the pager hides the soft keyboard, so it does not stay
                    // open over the other page.
                    hideKeyboardInView();
                }
            });
        }
        setupTabViews();
        observeViewModel();
    }

    private void setupTabViews() {
        // setupWithViewPager created one tab per adapter page, so tab index i matches
        // createTabView(i).
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null && pagerAdapter != null) {
                tab.setCustomView(pagerAdapter.createTabView(index));
            }
        }
    }

    private void createTabFragments() {
        // A recreated view keeps the first tabs: the pager finds those in the child manager.
        if (!tabFragments.isEmpty()) {
            return;
        }
        // The form page reports submits, agreement results and confirm requests back to this
        // fragment; the history page reports accept and cancel actions.
        TransferFormFragment formFragment = TransferFormFragment.newInstance();
        formFragment.setFormListener(this);
        formFragment.setAgreementListener(this);
        formFragment.setAgreementRequestListener(this);

        SolroToFragment historyFragment = SolroToFragment.newInstance();
        historyFragment.setActionListener(this);

        tabFragments.add(formFragment);
        tabFragments.add(historyFragment);
    }

    private void observeViewModel() {
        // The view model is scoped to this fragment, so the same instance survives a recreated
        // view.
        viewModel = new ViewModelProvider(this).get(TransferToFriendFragmentViewModel.class);
        // Registers the base class observers before the screen-specific ones.
        observeViewModel(viewModel);
        viewModel.getTransferResult().observe(getViewLifecycleOwner(),
                this::onTransferResultChanged);
        viewModel.getBalance().observe(getViewLifecycleOwner(), this::onBalanceChanged);
        viewModel.getHistory().observe(getViewLifecycleOwner(), this::onHistoryChanged);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
        viewModel.getPendingCount().observe(getViewLifecycleOwner(), this::onPendingCountChanged);
    }

    private void onPendingCountChanged(Integer count) {
        // Null counts are ignored; a real count goes to the badge on tab 1, the history tab.
        if (count != null) {
            updateTabCount(count);
        }
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void updateTabCount(int count) {
        if (pagerAdapter != null) {
            pagerAdapter.setBadgeCount(1, count);
        }
    }

    private void onTransferResultChanged(ResponseData<List<Integer>> result) {
        // The result value is not inspected; any new value is handled as a completed transfer.
        openTransferPage();
    }

    private void openTransferPage() {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        hideKeyboardInView();
        SportsRepository.getInstance().clearUpdates();
        FragmentNavigator.showFragmentAt(new BackFragment(),
                getActivity().getSupportFragmentManager(),
                R.id.child_content_holder_left,
                true,
                2);
        // After BackFragment is shown in the activity's left holder, the history tab is selected
        // and the form page at index 0 is reset.
        TabLayout.Tab tabAt = tabLayout.getTabAt(1);
        if (tabAt != null) {
            tabAt.select();
        }
        ((TransferFormFragment) tabFragments.get(0)).showForm();
    }

    private void onBalanceChanged(Double balance) {
        if (balance != null) {
            // The value is kept in a field and passed to the form page at index 0, which is cast
            // to TransferFormFragment.
            this.balance = balance;
            ((TransferFormFragment) tabFragments.get(0)).updateBalance(this.balance);
        }
    }

    private void onHistoryChanged(List<FriendToSolroToResponse> history) {
        if (history != null) {
            ((SolroToFragment) tabFragments.get(1)).showHistory(history);
            // A history value ends the loading state that began when loadHistory was called on
            // resume.
            setLoading(false);
        }
    }

    private void onMessageChanged(String message) {
        // The message is only stored here; it is shown when onConfirm runs.
        dialogMessage = message;
    }

    /**
     * The history adapter's cancel callback cancels the transfer. Both callbacks clear the
     * repository updates.
     */
    @Override
    public void onCancelTransfer(FriendToSolroToResponse item) {
        viewModel.cancelTransfer(item.getTransactionId());
        SportsRepository.getInstance().clearUpdates();
    }

    @Override
    public void onAcceptTransfer(FriendToSolroToResponse item) {
        CodeFragment acceptDialog = new CodeFragment();
        // Repository updates are cleared before the dialog opens, as in the other transfer
        // actions.
        SportsRepository.getInstance().clearUpdates();

        // The agreement request goes out only while user data is present; the dialog opens either
        // way.
        if (AppConfig.getInstance().getUserData() != null) {
            // The amount is cut to a whole number, so 12.75 is sent as "12".
            viewModel.requestTransfer(String.valueOf(item.getFriendId()),
                    String.valueOf((int) item.getAmount()),
                    item.getTransactionId());
        }
        // The code dialog's action is forwarded to acceptTransaction with this item's transaction
        // id; this fragment also gets the dialog's confirm callback.
        acceptDialog.setListener(action -> acceptTransaction(item, action));
        acceptDialog.setActionListener(this);
        acceptDialog.show(getParentFragmentManager());
    }

    private void acceptTransaction(FriendToSolroToResponse item, int action) {
        viewModel.acceptTransaction(item.getTransactionId(), action);
    }

    @Override
    public void onConfirm() {
        // Nothing is shown until an agreement request has produced non-empty text.
        if (!TextUtils.isEmpty(dialogMessage)) {
            AgreementFragment.newInstance(dialogMessage).show(getParentFragmentManager());
        }
    }

    @Override
    public void onResult(String recipientId, String amount, String signature) {
        // The signed agreement is sent with a transaction id of 0.
        viewModel.sendAgreement(recipientId, amount, signature, 0L);
    }

    @Override
    public void onSubmitTransfer(long friendId, long amount, String password, String message) {
        // The arguments go to the view model in the order received; the outcome comes back through
        // getTransferResult.
        viewModel.submitTransfer(friendId, amount, password, message);
        SportsRepository.getInstance().clearUpdates();
    }
}
