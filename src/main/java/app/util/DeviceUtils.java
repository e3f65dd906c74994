/*
 * Static device and app helpers: system-service queries, fixed feature flags, a dialer launch for
 * the configured support number, receiver unregistration that tolerates failure, and syncConfig,
 * which loads translation labels from preferences or the API into AppConfig. Only syncConfig
 * touches shared state, reading and writing AppPreferences and AppConfig.
 */
package app.util;

import app.callback.ActionCallback;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.network.ResponseMapper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import api.LiveTvApiFactory;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DeviceUtils {

    /**
     * Must only run on API 26 or later, where this app op name exists, for example behind
     * isOreoOrLater. Any mode but MODE_ALLOWED, including default, gives false.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isPictureInPictureSupported(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isRtlLocale(Locale locale) {
        // Judges direction from the first character of the display name, which is rendered in the
        // default locale, so the result can follow the device language. An empty display name
        // makes substring throw.
        String firstChar = locale.getDisplayName().substring(0, 1);
        int directionality = Character.getDirectionality(firstChar.charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    public static String getNetworkCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        // Gives the lowercase ISO code of the registered network, which can be empty when no
        // mobile network is registered.
        return telephonyManager.getNetworkCountryIso();
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns the first non-loopback address of the requested family, in enumeration order; a
     * colon in the text marks IPv6. IPv6 results lose the zone suffix and are upper-cased, so
     * fe80::1%wlan0 becomes FE80::1. No match, or any exception, leads to the fixed fallback
     * below, so null is never returned.
     */
    public static String getLocalIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase(Locale.getDefault()) :
                                        sAddr.substring(0, delim).toUpperCase(Locale.getDefault());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "1.1.1.1";
    }

    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    public static boolean isDeviceSecure(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);

        return keyguardManager.isKeyguardSecure();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isEmulator() {
        return false;
    }

    /**
     * Constant false. MenuUtils uses it as the visibility of the live score and statistics items,
     * so both stay hidden.
     */
    public static boolean isLiveScoreDisabled() {
        return false;
    }

    public static void syncConfig(ActionCallback callback) {
        // Cache path: stored content fetched for the current language is parsed and applied at
        // once. Here onSuccess fires synchronously and onStart is never called.
        if (AppPreferences.getApplicationStaticContent() != null
                && AppPreferences.getLanguageIsoCode().equalsIgnoreCase(AppPreferences.getStaticContentLanguage())) {
            Map<String, String> labels = CollectionUtils.parseJsonMap(AppPreferences.getApplicationStaticContent());
            AppConfig.getInstance().setTranslations(labels);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // The body is saved before parsing, and translations are applied on the io thread. onStart
        // fires from onSubscribe when subscribe is called. Only onSuccess, on the main thread,
        // records which language the saved content belongs to, and that is what lets later calls
        // take the cache path.
        LiveTvApiFactory.createLiveTvApi()
                .getJs(AppPreferences.getLanguageIsoCode(), 314)
                .map(ResponseMapper::extractBody)
                .doOnSuccess(AppPreferences::setApplicationStaticContent)
                .map(CollectionUtils::parseJsonMap)
                .doOnSuccess(AppConfig.getInstance()::setTranslations)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Map<String, String> stringStringMap) {
                        AppPreferences.setStaticContentLanguage(AppPreferences.getLanguageIsoCode());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * ACTION_DIAL only fills the number into the dialer and does not place the call. With no
     * general config or no number, nothing happens.
     */
    public static void dialSupportNumber(FragmentActivity activity) {
        GeneralConfig generalConfig = AppConfig.getInstance()
                .getGeneralConfig();
        if (generalConfig != null && generalConfig.getSupportCallNumber() != null) {
            Uri uri = Uri.parse("tel:" + generalConfig.getSupportCallNumber());
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, for example on a second
     * call; here the exception is only logged.
     */
    public static void unregisterReceiverSafely(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            DebugLog.info(e.getMessage());
        }
    }
}
