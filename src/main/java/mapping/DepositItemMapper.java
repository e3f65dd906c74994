/*
 * Converts a BrandPaymentMethodsItem into a new DepositItem by copying the limits, name, method
 * type, method id and logo URL field by field, with no conversion. The source name becomes the
 * item's name key.
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import app.cashier.BrandPaymentMethodsItem;

public final class DepositItemMapper {

    public DepositItem toDepositItem(BrandPaymentMethodsItem brandPaymentMethodsItem) {
        final DepositItem depositItem = new DepositItem();
        depositItem.setMaxAmount(brandPaymentMethodsItem.getMaxAmount());
        depositItem.setMinAmount(brandPaymentMethodsItem.getMinAmount());
        depositItem.setNameKey(brandPaymentMethodsItem.getName());
        depositItem.setPaymentSystemType(brandPaymentMethodsItem.getPaymentMethodType());
        depositItem.setPaymentSystemId(brandPaymentMethodsItem.getPaymentMethodId());
        // The payment method id fills both the payment system id and the item's own id, so the two
        // are equal on every mapped item.
        depositItem.setId(brandPaymentMethodsItem.getPaymentMethodId());
        depositItem.setImageUrl(brandPaymentMethodsItem.getLogoUrl());
        return depositItem;
    }

}
