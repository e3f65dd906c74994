package app.chat;

import app.core.AppConfig;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

/**
 * Helper class for Zopim chat
 *
 */
public final class ZopimChatHelper {
    /**
     * initialize zopim chat method
     */
    public static void initZopim(Context context) {
        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        // Does nothing unless a live chat config is present. The account key comes from that
        // config.
        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            // Initialize zopim api
            ZopimChat.init(generalConfig.getLiveChat().getAccountKey())
                    .fileSending(true);
            // create a visitor info to set it to the sdk.
            VisitorInfo myVisitor = new VisitorInfo.Builder().build();
            // set the visitor info.
            ZopimChat.setVisitorInfo(myVisitor);

            // Track an event after updating the account key.
            ZopimChat.trackEvent("Updated Zopim account key");
        }
    }

    /**
     * open chat window method
     */
    public static void startChatWithoutConfig(AppCompatActivity activity) {
        UserData userData = AppConfig.getInstance().getUserData();

        // Without user data, visitor info is left as it was before the chat opens.
        if (userData != null) {
            VisitorInfo userInfo = new VisitorInfo.Builder()
                    .phoneNumber(userData.getSecondaryPhone())
                    .email(userData.getEmail())
                    .name(userData.getFullName())
                    .build();
            ZopimChat.setVisitorInfo(userInfo);
        }
        // Build your pre-chat form to show before accessing the Live chat.
        PreChatForm preChatForm = new PreChatForm.Builder()
                // Show department selector, and make it required.
                .department(PreChatForm.Field.REQUIRED_EDITABLE)
                // Show message field, and make it optional.
                .message(PreChatForm.Field.OPTIONAL_EDITABLE)
                .build();

        // Open the Live chat screen, with the pre-chat form.
        ZopimChatActivity.startActivity(activity, new ZopimChat.SessionConfig()
                .preChatForm(preChatForm)
                .fileSending(true));
        // The event is tracked after the activity start call returns, regardless of whether the
        // user sends anything.
        ZopimChat.trackEvent("Started chat without config");
    }
}
