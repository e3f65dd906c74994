/*
 * Drives the wallet deposit form under Robolectric with a deposit method limited to 100..1000. It
 * checks that the view model's amount state reads 2 for an amount inside those limits and 1 for
 * one below, above or unparsable. It checks this again after the form's view is rebuilt from the
 * back stack. The method is placed in the shared AppState before the fragment is created, which is
 * the only way the test hands the form its limits.
 */
package com.selvetia.totogaming.application.deposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.OnlineDepositPaymentBinding;
import app.session.AppState;

/** The wallet deposit form marks the amount valid only within the method's limits. */
@RunWith(RobolectricTestRunner.class)
public class IdramDepositFragmentTest {

    @Test
    public void amountStateFollowsTheMethodLimits() throws Exception {
        // Jackson builds the method from JSON, so the keys must match DepositItem's mapping.
        // MinDeposit 100 and MaxDeposit 1000 are the bounds that the amounts below straddle.
        DepositItem method = new ObjectMapper().readValue(
                "{\"PartnerPaymentSettingId\":18,\"MinDeposit\":100,\"MaxDeposit\":1000,\"Description\":\"Wallet\"}",
                DepositItem.class);
        AppState.getInstance().setDepositItem(method);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        IdramDepositFragment form = IdramDepositFragment.newInstance();
        // commitNow attaches the form synchronously, so its view exists when getBinding is called
        // on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        // Scoped to the fragment as owner. The assertions depend on this being the instance the
        // form updates as its text changes.
        DepositPaymentViewModel viewModel = new ViewModelProvider(form).get(DepositPaymentViewModel.class);
        OnlineDepositPaymentBinding binding = androidx.databinding.DataBindingUtil.getBinding(form.getView());

        binding.secondInputLayout.setText("50");
        // Idling the main looper runs the work queued by the text change before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.getAmountState().getValue());

        binding.secondInputLayout.setText("500");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), viewModel.getAmountState().getValue());

        // 1001 is one above MaxDeposit and must read 1, like 50 below the minimum.
        binding.secondInputLayout.setText("1001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.getAmountState().getValue());

        // A lone decimal point is an invalid amount, not a crash.
        binding.secondInputLayout.setText(".");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), viewModel.getAmountState().getValue());

        // Back from another screen on the back stack, the rebuilt form still checks the limits.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Popping the back stack gives the fragment a new view, so the binding is fetched again;
        // the earlier one belongs to the destroyed view.
        binding = androidx.databinding.DataBindingUtil.getBinding(form.getView());
        binding.secondInputLayout.setText("500");
        shadowOf(Looper.getMainLooper()).idle();
        // The same view model is read as before, since it is tied to the fragment and not to its
        // view.
        assertEquals(Integer.valueOf(2), viewModel.getAmountState().getValue());
    }
}
