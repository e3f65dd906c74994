package payment;

import android.content.Intent;

import locale.AndroidLocale;

public final class PaymentLocale {
    private static final TranslatorImpl<OddValue> translator = new TranslatorImpl<>(OddValue.class, AndroidLocale.LOCALES);

    public static String translate(OddValue oddValue) {
        return translator.translate(oddValue);
    }

    /**
     * Resolves str to a key first, then translates the value under that key.
     */
    public static String translateWith(OddValue oddValue, String str) {
        TranslatorImpl<OddValue> translatorImpl = translator;
        return translatorImpl.translateWith(oddValue, translatorImpl.keyOf(str));
    }

    /**
     * A missing extra passes null to setLanguage; the key must match the one the caller puts on
     * the intent.
     */
    public static void setLanguageFromIntent(Intent intent) {
        translator.setLanguage(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
