/*
 * Static wrapper over one shared I18nManager for StringKey text across all listed locales.
 * translate uses the current language, and setLanguageFromIntent changes that language for every
 * later call in the process.
 */
package payment;

import android.content.Intent;

import io.card.payment.i18n.I18nManager;
import io.card.payment.i18n.StringKey;
import io.card.payment.i18n.locales.LocalizedStringsList;

public final class PaymentLocale {
    private static final I18nManager<StringKey> translator = new I18nManager<>(StringKey.class, LocalizedStringsList.ALL_LOCALES);

    public static String translate(StringKey key) {
        return translator.getString(key);
    }

    /**
     * Resolves localeSpecifier to a locale first, then translates the key in that locale.
     */
    public static String translateWith(StringKey key, String localeSpecifier) {
        return translator.getString(key, translator.getLocaleFromSpecifier(localeSpecifier));
    }

    public static void setLanguageFromIntent(Intent intent) {
        // Reads the language or locale string from the intent extra stored under this key.
        translator.setLanguage(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
