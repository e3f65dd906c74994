/*
 * Single-bet tab (betType 0): after the base totals refresh, it re-checks stake errors with a
 * default BetVariant and shows stake and pairing errors from the view model.
 */
package app.jalvedor.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import app.bet2.BetVariant;

public final class SingleBetFragment extends JalveDorBaseFragment {

    private void showMessage(final String pMessage) {
        setAmountText(pMessage, 0);
    }

    public static SingleBetFragment newInstance() {
        return new SingleBetFragment();
    }

    @Override
    protected void refreshTotals(final double pAmount) {
        super.refreshTotals(pAmount);
        if (viewModel != null) {
            // Uses a default BetVariant and runs only after the base refresh has finished.
            viewModel.refreshErrors(pAmount, new BetVariant());
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        betType = 0;
    }


    @Override
    public void setViewModel(final JalveDorViewModel pModel) {
        super.setViewModel(pModel);
        pModel.getStakeErrorLiveData().observe(this, this::showMessage);
        pModel.getPairingErrorLiveData().observe(this, this::setAmountTextAndOdds);
    }
}
