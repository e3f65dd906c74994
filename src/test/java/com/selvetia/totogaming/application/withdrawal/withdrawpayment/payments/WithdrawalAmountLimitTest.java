/*
 * Checks the amount validation of two withdrawal form views, each built directly in a bare
 * AppCompatActivity with the app theme and a method limited to 100 to 1000. After each text change
 * the main looper is idled, so that posted validation has run before the error text and the filled
 * flag are read.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.LayoutIdramView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.telcell.LayoutTelcell;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The withdrawal form accepts an amount only within the method's limits and the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAmountLimitTest {

    /**
     * Last value the form passed to its text-change listener; null until the first callback.
     */
    private Boolean filled;

    @Test
    public void amountMustLieWithinLimitsAndBalance() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The second argument, 500, is the value the 600 case below is measured against: its error
        // must mention 500.
        LayoutIdramView form = new LayoutIdramView(activity, 500);
        WithdrawalItem method = new WithdrawalItem();
        method.setMinAmount(100);
        method.setMaxAmount(1000);
        // No balance response is given here, so the checks rest on the limits and the 500.
        form.bindData(method, null);
        form.setOnTextChangeListener(areFilled -> filled = areFilled);
        activity.setContentView(form);
        // The phone is filled first, so the amount field is what decides whether the form counts
        // as filled.
        form.binding.phoneInput.setText("123456789");

        // This layout takes the amount in emailInput; 50 lies under the minimum of 100.
        form.binding.emailInput.setText("50");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.binding.emailInput.getErrTextView().getVisibility());
        assertEquals(activity.getString(R.string.text_valid_amount, 100L, 1000L),
                form.binding.emailInput.getErrTextView().getText().toString());
        assertEquals(Boolean.FALSE, filled);

        // 600 is inside 100 to 1000 but above 500, so the error names 500 and filled stays false.
        form.binding.emailInput.setText("600");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.binding.emailInput.getErrTextView().getText().toString().contains("500"));
        assertEquals(Boolean.FALSE, filled);

        // 300 passes both checks: the error hides and filled turns true.
        form.binding.emailInput.setText("300");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, form.binding.emailInput.getErrTextView().getVisibility());
        assertEquals(Boolean.TRUE, filled);
    }

    @Test
    public void aLoneDecimalPointIsAnAmountOutOfRange() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        WithdrawalItem method = new WithdrawalItem();
        method.setMinAmount(100);
        method.setMaxAmount(1000);
        // One expected message, formatted with long arguments, serves both views.
        String outOfRange = activity.getString(R.string.text_valid_amount, 100L, 1000L);

        LayoutIdramView idram = new LayoutIdramView(activity, 500);
        idram.bindData(method, new WithdrawalBalanceResponse());
        activity.setContentView(idram);
        // A lone decimal point is not a number, yet it must produce the same range message.
        idram.binding.emailInput.setText(".");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(outOfRange, idram.binding.emailInput.getErrTextView().getText().toString());

        LayoutTelcell telcell = new LayoutTelcell(activity, 500);
        // LayoutTelcell gets method and balance through setItemAndBalance, and its amount field is
        // secondInputLayout.
        telcell.setItemAndBalance(method, new WithdrawalBalanceResponse());
        activity.setContentView(telcell);
        telcell.binding.secondInputLayout.setText(".");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(outOfRange, telcell.binding.secondInputLayout.getErrTextView().getText().toString());
    }
}
