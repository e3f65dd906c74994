/*
 * Converts a BrandPaymentMethodsItem into a new WithdrawalItem by copying the limits, name, method
 * type, method id and logo URL field by field, with no conversion. The source name becomes the
 * item's name key.
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.cashier.BrandPaymentMethodsItem;

public final class WithdrawalItemMapper {

    public WithdrawalItem toWithdrawalItem(BrandPaymentMethodsItem brandPaymentMethodsItem) {
        final WithdrawalItem withdrawalItem = new WithdrawalItem();
        withdrawalItem.setMaxAmount(brandPaymentMethodsItem.getMaxAmount());
        withdrawalItem.setMinAmount(brandPaymentMethodsItem.getMinAmount());
        withdrawalItem.setNameKey(brandPaymentMethodsItem.getName());
        withdrawalItem.setPaymentSystemType(brandPaymentMethodsItem.getPaymentMethodType());
        withdrawalItem.setPaymentSystemId(brandPaymentMethodsItem.getPaymentMethodId());
        // The payment method id fills both the payment system id and the item's own id, so the two
        // are equal on every mapped item.
        withdrawalItem.setId(brandPaymentMethodsItem.getPaymentMethodId());
        withdrawalItem.setImageUrl(brandPaymentMethodsItem.getLogoUrl());
        return withdrawalItem;
    }

}
