/*
 * Full-screen fragment that shows a bet and loss summary from a ClientBetLossResponse passed
 * through its arguments. onCreateView inflates the binding. onViewCreated labels the middle
 * columns, wires toolbar back navigation and, when data is present, fills two rows. The header row
 * gets the calendar-month bet and win amounts, and the footer row gets the totals. Each amount is
 * formatted with the app's currency code.
 */
package ui.lossreport;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.Locale;

import app.base.ui.BaseActivityFragment;

import app.binding.TextGuidelineBinding;
import app.binding.ResponsibleGamesBinding;

public final class LossDetailFragment extends BaseActivityFragment<ResponsibleGamesBinding> {
    /**
     * Locale.US keeps the decimal separator a dot whatever the device locale. The format resource
     * receives the amount first and the currency code second.
     */
    private String formatAmount(int formatResId, double amount) {
        String currencyCode = AppConfig.getCurrencyCode();
        return String.format(Locale.US, getString(formatResId), amount, currencyCode);
    }
    private void onNavigateBack(View v) {
        // Hands back navigation to the hosting activity, which pops or finishes as it normally
        // would.
        requireActivity().onBackPressed();
    }

    /**
     * Stores the response under "dataKey", the same key onViewCreated reads back.
     */
    public static LossDetailFragment newInstance(ClientBetLossResponse data) {
        LossDetailFragment fragment = new LossDetailFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("dataKey", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is assigned here because onViewCreated, which runs afterwards, reads it.
        binding = ResponsibleGamesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextGuidelineBinding header = binding.backLayout.headerInclude;
        header.setSecondText(getString(R.string.calendar_month));
        final TextGuidelineBinding footer = binding.backLayout.footerInclude;
        footer.setSecondText(getString(R.string.total));

        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // Without a parcelable under "dataKey", the labels are still set but the amount cells stay
        // unfilled.
        if (data != null) {
            header.setFirstText(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            header.setThirdText(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));
            footer.setFirstText(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            footer.setThirdText(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }
}
