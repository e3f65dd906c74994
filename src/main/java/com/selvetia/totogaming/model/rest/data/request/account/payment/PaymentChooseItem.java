package com.selvetia.totogaming.model.rest.data.request.account.payment;

import java.io.Serializable;

/**
 * One entry of a payment chooser: an id (numeric or text), the shown title and, for client cards,
 * the card holder and the unlocked card number.
 */
public final class PaymentChooseItem implements Serializable {

    private int id;
    private String stringId;
    private final String title;
    private String param;
    private String unlockedCardNumber;

    public PaymentChooseItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public PaymentChooseItem(String stringId, String title) {
        this.stringId = stringId;
        this.title = title;
    }

    public PaymentChooseItem(int id, String title, String param, String unlockedCardNumber) {
        this.id = id;
        this.title = title;
        this.param = param;
        this.unlockedCardNumber = unlockedCardNumber;
    }

    public int getId() {
        return id;
    }

    public String getStringId() {
        return stringId;
    }

    public String getTitle() {
        return title;
    }

    public String getParam() {
        return param;
    }

    public String getUnlockedCardNumber() {
        return unlockedCardNumber;
    }
}
