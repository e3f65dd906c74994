/*
 * Builds the web, image and API URLs the app needs. Most methods read the general config from the
 * AppConfig singleton on every call, so they reflect the latest loaded config. Image URLs are made
 * by appending a fixed path to the config's image base, which must therefore end with "/". When no
 * config is loaded, most methods return null, while jackpotUrl, originUrl, platformUrl, rulesUrl,
 * webApiUrl and webSocketUrl fall back to fixed defaults.
 */
package app.util;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.Urls;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class UrlProvider {

    public static String withdrawalMethodsUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getWithdrawalMethodsUrl();
        }
        return null;
    }
    public static String webApiUtUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        // Returns the configured value only when config exists and the value is non-null; both
        // other cases give null.
        if (config != null && config.getUrls().getWebApiUT() != null) {
            return config.getUrls().getWebApiUT();
        }
        return null;
    }

    public static String sportIconUrl(int sportId) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getImageUrl() + "bet_race_sport_icons/" + sportId + ".png";
        }
        return null;
    }

    public static String sportCategoryUrl(int sportId) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // Same pattern as sportIconUrl under the sport-categories folder.
            return config.getUrls().getImageUrl() + "sport-categories/" + sportId + ".png";
        }
        return null;
    }

    public static String cashOutMethodsUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getCashOutMethodsUrl();
        }
        return null;
    }

    public static String directa24HandlerUrl() {
        // Depends on paymentUrl(), so it follows the config's payment base.
        return paymentUrl() + "Directa24OnlinePaymentsInfoHandler.ashx";
    }

    @SuppressLint("DefaultLocale")
    public static String doubleDoobleUrl() {
        // The base comes from a system property when it is set, otherwise from the default. %d is
        // filled with 314 and %s with the language ISO code, so language "en" yields a file name
        // ending "_314_en.json". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, System.getProperty("double_dooble.url", "https://static.example/android/sportsbook/double_dooble/") + "double_dooble_%d_%s.json",
                314, AppPreferences.getLanguageIsoCode());
    }

    public static String jackpotUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            int userId = 0;
            // userId stays 0 unless both the user data and its settings are present, and it is
            // then taken from getSportId().
            if (AppConfig.getInstance().getUserData() != null && AppConfig.getInstance().getUserData().getUserSettings() != null) {
                userId = AppConfig.getInstance().getUserData().getSportId();
            }
            // appendQueryParameter percent-encodes each value; isDifCurrency is sent as "true" or
            // "false".
            return Uri
                    .parse(config.getUrls().getJackpotUrl())
                    .buildUpon()
                    .appendQueryParameter("partnerId", String.valueOf(314))
                    .appendQueryParameter("userId", String.valueOf(userId))
                    .appendQueryParameter("isDifCurrency", String.valueOf(UserStatus.isNonKesCurrency()))
                    .build().toString();
        }
        return "https://ws.provider.example/bews/v1";
    }

    public static String liveCenterUrl(final int eventId, boolean liveOnly) {
        return originUrl() + "mobileversioncontrol/lc.html?eventId=" + eventId + "&langId=" + AppPreferences.getLanguageId() + "&server=" + originUrl() + (liveOnly ? "&noSlide=1" : "");
    }

    public static String liveScoreUrl(int langId, int eventId) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null && config.getUrls().getLiveScore() != null) {
            // The configured template receives, in this order, langId, eventId and the app
            // language code; a template whose placeholders don't match these types makes
            // String.format throw IllegalFormatException.
            return String.format(Locale.US, config.getUrls().getLiveScore(), langId, eventId, AppConfig.getInstance().getLanguageCode());
        }
        return null;
    }

    public static String liveIframeUrl(String url) {
        // The url argument is inserted as given, without encoding, after the origin and
        // "Live/LoadIframe".
        return String.format("%sLive/LoadIframe?url=%s&auto_play=true",
                AppConfig.getInstance().getGeneralConfig().getUrls().getOrigin(), url);
    }

    /**
     * Returns url of image, that opens on home Screen when Maintenance is working.
     */
    public static String maintenanceImageUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // For example, ISO code "en" gives the path "maintenance/main_en_1120.png".
            return config.getUrls().getImageUrl() + "maintenance/main_" + AppPreferences.getLanguageIsoCode() + "_1120.png";
        }
        return null;
    }

    public static String originUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        // With config present, the configured origin is returned even when it is null or empty.
        if (config != null) {
            return config.getUrls().getOrigin();
        }
        return "https://sport.bookmaker.example/";
    }

    public static String fundPaymentImageUrl(int fundId, boolean isFromDeposit) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // The "_deposit" suffix is added only when isFromDeposit is true and fundId is 647.
            // Fund 647 from a deposit gives "payment/fund_p_647_deposit.png"; any other case gives
            // "payment/fund_p_<fundId>.png".
            String isMobiKassa = isFromDeposit ? fundId == 647 ? "_deposit" : "" : "";
            return config.getUrls().getImageUrl() + "payment/fund_p_" + fundId + isMobiKassa + ".png";
        }
        return null;
    }

    public static String paymentItemImageUrl(PaymentItem paymentItem) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            StringBuilder path = new StringBuilder("payment/");
            // A non-empty alias selects a per-system folder: system id 12 with alias "card" gives
            // "payment/12/fund_p_card.png". Without an alias the result is
            // "payment/fund_p_12.png".
            if (!TextUtils.isEmpty(paymentItem.getAlias())) {
                path.append(paymentItem.getPaymentSystemId()).append("/");
                path.append("fund_p_").append(paymentItem.getAlias()).append(".png");
            } else {
                path.append("fund_p_").append(paymentItem.getPaymentSystemId()).append(".png");
            }

            return config.getUrls().getImageUrl() + path;
        }
        return null;
    }

    public static String fundImageUrl(int fundId) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // Unlike fundPaymentImageUrl, the file name has no "_p" part and no deposit suffix.
            return config.getUrls().getImageUrl() + "payment/fund_" + fundId + ".png";
        }
        return null;
    }

    public static String paymentUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // Null when no config is loaded.
            return config.getUrls().getPaymentUrl();
        }
        return null;
    }

    /**
     * Returns the platform url from the config, or the default one.
     */
    public static String platformUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            Urls urls = config.getUrls();
            // Falls back to the default when config or its Urls is null, or when the configured
            // value is null or empty.
            if (urls != null && !TextUtils.isEmpty(urls.getPlatformUrl())) {
                return urls.getPlatformUrl();
            }
        }
        return "https://webapi.provider.example/api/v1";
    }

    public static String referFriendUrl(Context context) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            config.getUrls();
            // The config only decides between null and a URL. The URL itself is a fixed base, then
            // the language ISO code, then the string resource.
            return "https://refer.partner.example/" + AppPreferences.getLanguageIsoCode() + context.getResources().getString(R.string.refer_a_friend_url);
        }
        return null;
    }

    public static String rulesUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getRulesUrl();
        }
        return "https://sport.bookmaker.example/".replace("sport", "rules");
    }

    /**
     * Returns a url template with a %d placeholder for the background number.
     */
    public static String sportBackgroundUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // The result still contains %d, so callers must pass it through String.format with a
            // background number.
            return config.getUrls().getImageUrl() + "sport_bg/dm-mobile-bg-%d.jpg";
        }
        return null;
    }

    public static String teamLogoUrl(int teamId) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // For example, teamId 7 gives "<image base>team-logos/7.png".
            return config.getUrls().getImageUrl() + "team-logos/" + teamId + ".png";
        }
        return null;
    }

    public static String prineVexImageUrl(LotteryUnseenResponse lotteryUnseenResponse) {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // Win type 1 picks one of two fixed images depending on isJackpot; any other win type
            // puts its number into the file name through %d.
            if (lotteryUnseenResponse.getWinTypeID() == 1) {
                if (lotteryUnseenResponse.isJackpot()) {
                    return config.getUrls().getImageUrl() + "super_toto/super_toto_jackpot.png";
                } else {
                    return config.getUrls().getImageUrl() + "super_toto/super_toto_x10.png";
                }
            } else {
                return String.format(config.getUrls().getImageUrl() + "super_toto/super_toto_%d.png",
                        lotteryUnseenResponse.getWinTypeID());
            }
        }
        return null;
    }

    /**
     * Returns the Web API url from the config, or the default one.
     */
    public static String webApiUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            Urls urls = config.getUrls();
            // Same fallback rule as platformUrl, with the sportsbook default.
            if (urls != null && !TextUtils.isEmpty(urls.getWebApiUrl())) {
                return urls.getWebApiUrl();
            }
        }
        return "https://sport.bookmaker.example/";
    }

    /**
     * Returns the last path segment of the link.
     */
    public static String lastPathSegment(String link) {
        URL url;
        try {
            // A malformed link returns "" instead of throwing.
            url = new URL(link);
        } catch (MalformedURLException e) {
            return "";
        }
        String[] paths = url.getPath().split("/");
        if (paths.length == 0) {
            return "";
        }
        return paths[paths.length - 1];
    }

    public static String webSocketUrl() {
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        if (config != null) {
            // With config present, the configured value is returned as is, even when null.
            return config.getUrls().getWebSocketUrl();
        }
        return "https://ws.provider.example/bews/v1";
    }

    public static String whatsNewUrl(Context context) {
        // The string resource is a format string; 314 and the language ISO code fill its first two
        // arguments.
        return context.getString(R.string.whats_new_url, 314, AppPreferences.getLanguageIsoCode());
    }

}
