/*
 * Pairs one payment input widget with the choices loaded for it and the one currently picked. The
 * list is set after construction, so until then a lookup by name does nothing.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;

import java.util.List;

/**
 * Ties a payment input field to the entry picked for it in the chooser.
 */
public final class PaymentActionItem {

    private final PaymentTextInputLayout customTextInputLayout;
    private PaymentChooseItem selectedChooseItem;
    /**
     * Null until setPaymentChooseItems runs; the list is kept as given, not copied.
     */
    private List<PaymentChooseItem> paymentChooseItems;

    public PaymentActionItem(PaymentTextInputLayout customTextInputLayout) {
        this.customTextInputLayout = customTextInputLayout;
    }

    public PaymentTextInputLayout getCustomTextInputLayout() {
        return customTextInputLayout;
    }

    public PaymentChooseItem getSelectedChooseItem() {
        return selectedChooseItem;
    }

    public void setSelectedChooseItem(PaymentChooseItem selectedChooseItem) {
        this.selectedChooseItem = selectedChooseItem;
    }

    public List<PaymentChooseItem> getPaymentChooseItems() {
        return paymentChooseItems;
    }

    public void setPaymentChooseItems(List<PaymentChooseItem> paymentChooseItems) {
        this.paymentChooseItems = paymentChooseItems;
    }

    /**
     * Selects the loaded option whose title equals name; without such an option the selection
     * stays as it was.
     */
    public void setSelectedItemByName(String name) {
        // Covers the case where the choices have not been loaded yet.
        if (paymentChooseItems == null) {
            return;
        }
        // The first title match wins. Items with a null title are skipped, and a null name never
        // matches because equals(null) is false. Example: with titles Visa and Master, the name
        // Master selects the second item, while Amex leaves the old selection.
        for (PaymentChooseItem item : paymentChooseItems) {
            if (item.getTitle() != null && item.getTitle().equals(name)) {
                selectedChooseItem = item;
                return;
            }
        }
    }
}
