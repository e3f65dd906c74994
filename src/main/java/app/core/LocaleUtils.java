package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Utilities related to locale (language) handling on different SDK versions.
 */
public final class LocaleUtils {

    /**
     * Applies the selected locale to the context.
     *
     * @param baseContext Base context before localization.
     * @param languageIsoCode ISO language code.
     * @return Context with updated locale configuration.
     */
    public static Context createLocalizedContext(Context baseContext, String languageIsoCode) {
        // API 24 and up take a new configuration context; older versions change the shared
        // Resources configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContextApi24(baseContext, languageIsoCode);
        }

        return updateLocaleLegacy(baseContext, languageIsoCode);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocalizedContextApi24(Context baseContext, String languageIsoCode) {
        Locale locale = new Locale(languageIsoCode);
        // The process-wide default locale changes too, so locale-dependent formatting elsewhere
        // follows the chosen language.
        Locale.setDefault(locale);

        // Also refresh the default LocaleList.
        Configuration baseConfiguration = baseContext.getResources().getConfiguration();
        // Copies the configuration so the base context's own configuration is left untouched.
        Configuration configuration = new Configuration(baseConfiguration);
        LocaleList locales = new LocaleList(locale);
        LocaleList.setDefault(locales);
        configuration.setLocales(locales);
        return baseContext.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateLocaleLegacy(Context baseContext, String languageIsoCode) {
        Locale locale = new Locale(languageIsoCode);
        Locale.setDefault(locale);

        // Android versions older than 7 still rely on Resources configuration updates.
        Resources resources = baseContext.getResources();
        // This configuration object belongs to the base resources, so the change is seen by
        // everything sharing them, and the same context is returned.
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return baseContext;
    }
}
