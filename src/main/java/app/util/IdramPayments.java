/*
 * Builds a view intent for an external payment app and checks whether that app is present.
 * createPaymentIntent packs the deposit's receiver, transaction id and amounts into a
 * custom-scheme URI. isWalletInstalled asks the PackageManager about one fixed package, first for
 * its package info and then for its enabled flag.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import java.math.BigDecimal;

public final class IdramPayments {

    /**
     * Amounts go through toPlainString so no exponent form such as 1E+3 reaches the URI; the tip
     * parameter is added only when tipAmount is not null.
     */
    public static Intent createPaymentIntent(IdramDeposit data, BigDecimal amount, BigDecimal tipAmount) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("idramapp")
                .authority("payment")
                .appendQueryParameter("receiverName", data.getReceiverName())
                .appendQueryParameter("receiverId", data.getReceiverId())
                .appendQueryParameter("title", String.valueOf(data.getTransactionId()))
                .appendQueryParameter("amount", amount.toPlainString())
                .appendQueryParameter("has_tip", String.valueOf(false));

        if (tipAmount != null) {
            builder.appendQueryParameter("tip", tipAmount.toPlainString());
        }

        return new Intent(Intent.ACTION_VIEW, builder.build());
    }

    private static boolean isAppEnabled(PackageManager pm, String pkg) {
        Intent vewIntent = new Intent();
        vewIntent.setPackage(pkg);

        ApplicationInfo app;
        try {
            // An unknown package is logged and gives false; otherwise the result is the
            // application's enabled flag.
            app = pm.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return app != null && app.enabled;
    }

    public static boolean isWalletInstalled(Context context) {
        if (context != null) {
            return isPackageInstalled(context, "am.imwallet.android");
        }

        return false;
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();

        try {
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // Both lookups must pass, so a package that is installed but disabled still gives false.
        return isAppEnabled(pm, packageName);
    }
}
