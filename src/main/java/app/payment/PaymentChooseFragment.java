/*
 * Shows a list of saved payment items taken from its arguments and lets the user pick one or
 * delete one. A pick is forwarded to the listener set through setListener, and then a back press
 * closes the screen. A delete sends a request through PaymentViewModel and remembers the row
 * index. When the view model's success data reports true, the item is removed from both the
 * fragment's list and the adapter's. onViewCreated reads the arguments before filling the adapter
 * and registers the observer last.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import java.io.Serializable;
import java.util.List;

import app.base.ui.RecyclerListFragment;
import app.binding.FragmentChooseDepositItemBinding;
import app.core.AppConfig;

import app.cards.CardItemListener;

public class PaymentChooseFragment extends RecyclerListFragment<FragmentChooseDepositItemBinding>
        implements PaymentChooseListener, CardItemListener {

    private int paymentSystemId;
    private PaymentViewModel viewModel;

    private PaymentChooseAdapter adapter;
    private PaymentChooseListener listener;
    /**
     * Index of the row awaiting delete confirmation, or -1 when none is pending.
     */
    private int selectedIndex = -1;
    /**
     * The fragment's own list. The adapter keeps a separate copy filled by setItems, so a delete
     * updates both.
     */
    private List<PaymentChooseItem> items ;

    public static PaymentChooseFragment newInstance(List<PaymentChooseItem> items, int systemId, String title) {
        PaymentChooseFragment fragment = new PaymentChooseFragment();
        Bundle bundle = new Bundle(3);
        bundle.putInt("system_id", systemId);
        bundle.putString("title",title);
        // The list is kept in the arguments, so a fragment the system recreates gets it back.
        bundle.putSerializable("items", (Serializable) items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void observeViewModel() {
        // Scoped to the fragment, while the observer is tied to the view lifecycle and is removed
        // when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.getSuccessData().observe(getViewLifecycleOwner(), this::onDeleteConfirmed);
    }

    private void setupList() {
        adapter = new PaymentChooseAdapter(this, this);
        setupLinearList(binding.itemList, false, false);
        setAdapter(adapter);
    }

    private void onDeleteConfirmed(Boolean delete) {
        // Only a true answer with a pending index removes anything. A false answer leaves the
        // lists and selectedIndex unchanged.
        if (delete && selectedIndex >= 0) {
            // Both lists drop the same index, which keeps positions in step for the next
            // onItemDelete, since it reads items by adapter position.
            items.remove(selectedIndex);
            adapter.removeItem(selectedIndex);
            // Cleared, so the same answer delivered again to a view built anew removes nothing.
            selectedIndex = -1;
        }
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChooseDepositItemBinding.inflate(inflater, container, false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The pick callback is dropped with the view, so setListener must be called again for a
        // rebuilt view to forward picks.
        listener = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onItemDelete(View view, int position) {
        DelateRequestData data = new DelateRequestData();
        data.setClientId(AppConfig.getInstance().getUserData().getId());
        // An item with a param sends its unlocked card number, and any other item sends its title
        // as the card number.
        if (items.get(position).getParam() != null){
            data.setCardNumber(items.get(position).getUnlockedCardNumber());
        } else {
            data.setCardNumber(items.get(position).getTitle());
        }
        // Remembered so onDeleteConfirmed knows which row to remove.
        selectedIndex = position;
        // System id 5 is sent as 28. The field itself is overwritten, so every later delete on
        // this fragment also sends 28.
        if (paymentSystemId == 5) {
            paymentSystemId = 28;
        }
        data.setPaymentSystemId(paymentSystemId);

        // viewModel is set only once observeViewModel has run at the end of onViewCreated. Before
        // that no request is sent, although selectedIndex is already set.
        if (viewModel != null) {
            viewModel.deleteCard(data);
        }
    }

    @Override
    public void onItemChosen(PaymentChooseItem item) {
        if (listener != null) {
            listener.onItemChosen(item);
        }
        // The screen closes after a pick even when no listener is set.
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setupList();
        // Arguments are read after setupList but before setItems, because the adapter needs the
        // list stored in them.
        if (getArguments() != null){
            binding.setTitle(getArguments().getString("title"));
            paymentSystemId = getArguments().getInt("system_id");
            items = (List<PaymentChooseItem>) getArguments().getSerializable("items");
        }
        adapter.setItems(items);
        observeViewModel();
    }

    public void setListener(PaymentChooseListener listener) {
        this.listener = listener;
    }
}
