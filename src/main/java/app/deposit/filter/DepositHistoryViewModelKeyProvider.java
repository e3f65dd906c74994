package app.deposit.filter;

import inject.Translator;

import providers.Labeled;

public final class DepositHistoryViewModelKeyProvider implements Labeled {

    /**
     * The key is this class name passed through Translator.translate.
     */
    public static String getViewModelKey() {
        return Translator.translate(DepositHistoryViewModelClass.getViewModelClassName());
    }
}
