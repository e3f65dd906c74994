/*
 * Keeps one process-wide controller for the LiveChat in-app chat window and turns its events into
 * LiveData. initChatWindow configures a ChatWindowView from the AppConfig user and general
 * settings and attaches a listener. Showing the window resets the unread count to zero, hiding it
 * posts false, and each message not sent by the user raises the count by one. Both LiveData
 * sources are created lazily on first use and are observed through the observe and remove methods.
 * File-picker intents from the chat go to the registered ChatIntentLauncher and are dropped when
 * none is set.
 */
package app.chat;

import app.core.AppConfig;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowView;

import java.util.HashMap;
import java.util.Map;

/**
 * Manager for controlling the live chat window in the application
 */
public final class LiveChatManager {
    /**
     * instance holder
     */
    private static final class InstanceHolder {
        /**
         * singleton instance of the manager
         */
        private static final LiveChatManager instance = new LiveChatManager();

        /**
         * The holder class delays creating the instance until the first get(), and class
         * initialization makes that creation happen once.
         */
        static LiveChatManager get() {
            return instance;
        }
    }

    /**
     * livechat unread message count
     */
    private int unreadCount;
    /**
     * observe chat window visibility source
     */
    private MutableLiveData<Boolean> windowVisibleSource;
    /**
     * observe unread message count source
     */
    private MutableLiveData<Integer> unreadCountSource;
    /**
     * fragmentOrActivity launcher
     */
    private ChatIntentLauncher launcher;

    /**
     * private constructor
     */
    private LiveChatManager() {
    }

    /**
     * get chat intent launcher method
     */
    static ChatIntentLauncher getLauncherOf(LiveChatManager liveChatManager) {
        // These static accessors take the manager explicitly; the listener in initChatWindow calls
        // them with LiveChatManager.this.
        return liveChatManager.launcher;
    }

    /**
     * get unread message count method
     */
    static int getUnreadCountOf(LiveChatManager liveChatManager) {
        return liveChatManager.unreadCount;
    }

    /**
     * set unread message count method
     */
    static void setUnreadCountOf(LiveChatManager liveChatManager, int count) {
        // Only stores the count; observers see it only after a separate post, as the listener does
        // right after each call.
        liveChatManager.unreadCount = count;
    }

    /**
     * get unread message count live data method
     */
    static MutableLiveData<Integer> unreadCountLiveDataOf(LiveChatManager liveChatManager) {
        return liveChatManager.unreadCountLiveData();
    }

    /**
     * build chat configuration used in all chat window
     */
    private static ChatWindowConfiguration buildChatConfig() {
        // Three language codes map to group ids; the raw Map type is why the lookup below casts to
        // Integer.
        Map languageIdsMap = MapBuilder.pairsToMap(
                "en", 126,
                "ru", 131,
                "hy", 132);

        UserData userData = AppConfig.getInstance().getUserData();
        // Without logged-in user data, the visitor name and email are sent as empty strings.
        String visitorName = userData != null ? userData.getFullName() : "";
        String visitorEmail = userData != null ? userData.getEmail() : "";

        GeneralConfig generalConfig = AppConfig.getInstance().getGeneralConfig();
        // Without live chat settings, both the licence id and the group id become empty strings in
        // the configuration.
        boolean liveChatConfigured = generalConfig != null && generalConfig.getLiveChat() != null;

        // A listed language overrides the configured group: code "ru" yields 131, while an
        // unlisted code yields null and the configured group id is used.
        Integer groupIdFromMap = (Integer) languageIdsMap.get(AppConfig.getInstance().getLanguageCode());

        HashMap<String, String> fieldsMap = new HashMap<>();
        fieldsMap.put("platform", "Android");
        fieldsMap.put("version", String.format("%s(%d)", "1.0.7", 7));

        // Player id and phone number are added only when user data exists; platform and version
        // are always sent.
        if (userData != null) {
            fieldsMap.put("PlayerId", String.valueOf(userData.getId()));
            fieldsMap.put("PhoneNumber", userData.getSecondaryPhone());
        }

        return new ChatWindowConfiguration(
                liveChatConfigured ? String.valueOf(generalConfig.getLiveChat().getLicenceId()) : "",
                liveChatConfigured ? String.valueOf(groupIdFromMap == null ? generalConfig.getLiveChat().getGroupId() : groupIdFromMap) : "",
                visitorName, visitorEmail, fieldsMap);
    }

    /**
     * get instance method
     */
    public static LiveChatManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * get unread message count live data method
     */
    private MutableLiveData<Integer> unreadCountLiveData() {
        if (unreadCountSource == null) {
            unreadCountSource = new MutableLiveData<>();
        }
        return unreadCountSource;
    }

    /**
     * set window visible method
     */
    public void setWindowVisible(@Nullable ChatWindowView chatWindowView, boolean visible) {
        // A null view is ignored; this only shows or hides the view, and the visibility LiveData
        // changes only through the listener.
        if (chatWindowView != null) {
            if (visible) {
                chatWindowView.showChatWindow();
            } else {
                chatWindowView.hideChatWindow();
            }
        }
    }

    /**
     * get windore visible source method
     */
    MutableLiveData<Boolean> windowVisibleLiveData() {
        if (windowVisibleSource == null) {
            windowVisibleSource = new MutableLiveData<>();
        }
        return windowVisibleSource;
    }

    /**
     * get unread count method
     */
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * initialize chat window method
     */
    public void initChatWindow(ChatWindowView chatWindowView) {
        // The configuration and the listener are set before initialize(), so the window starts
        // with both in place.
        chatWindowView.setUpWindow(buildChatConfig());

        chatWindowView.setUpListener(new ChatWindowView.ChatWindowEventsListener() {
            @Override
            public void onChatWindowVisibilityChanged(boolean windowVisible) {
                // Showing the window counts as reading all messages: the count drops to 0 and 0 is
                // posted; true is never posted to the visibility source.
                if (windowVisible) {
                    setUnreadCountOf(LiveChatManager.this, 0);
                    unreadCountLiveDataOf(LiveChatManager.this).postValue(getUnreadCountOf(LiveChatManager.this));
                } else {
                    windowVisibleLiveData().postValue(Boolean.FALSE);
                }
            }

            @Override
            public void onNewMessage(chatmodels.ChatMessage message, boolean myMessage) {
                // Only messages from the other side count: with 2 unread, one agent message posts
                // 3.
                if (!myMessage) {
                    setUnreadCountOf(LiveChatManager.this, getUnreadCountOf(LiveChatManager.this) + 1);
                    unreadCountLiveDataOf(LiveChatManager.this).postValue(getUnreadCountOf(LiveChatManager.this));
                }
            }

            @Override
            public void onStartFilePickerActivity(Intent intent, int what) {
                // With no launcher registered, the file-picker request is silently dropped.
                if (getLauncherOf(LiveChatManager.this) != null) {
                    getLauncherOf(LiveChatManager.this).launchIntent(intent, what);
                }
            }

            @Override
            public boolean handleUri(Uri url) {
                return false;
            }
        });
        chatWindowView.initialize();
    }

    /**
     * set fragmentOrActivity intent launcher method
     */
    public void setLauncher(@Nullable ChatIntentLauncher launcher) {
        // Passing null clears the launcher, after which file-picker requests are ignored.
        this.launcher = launcher;
    }

    /**
     * observe chat window visibility operation method
     */
    public void observeWindowVisible(LifecycleOwner owner, Observer<Boolean> observer) {
        // LiveData ties the observer to the owner's lifecycle, so it stops receiving values once
        // the owner is destroyed.
        windowVisibleLiveData().observe(owner, observer);
    }

    /**
     * observe unread message count operation method
     */
    public void observeUnreadCount(LifecycleOwner owner, Observer<Integer> observer) {
        unreadCountLiveData().observe(owner, observer);
    }

    /**
     * remove window visibility observer method
     */
    public void removeWindowVisibleObserver(Observer<Boolean> observer) {
        windowVisibleLiveData().removeObserver(observer);
    }

    /**
     * remove unread count observer method
     */
    public void removeUnreadCountObserver(Observer<Integer> observer) {
        unreadCountLiveData().removeObserver(observer);
    }

    /**
     * fragmentOrActivity intent launcher interface
     */
    public interface ChatIntentLauncher {

        /**
         * what is the request code that the chat view passed along with the intent.
         */
        void launchIntent(@NonNull Intent intent, int what);
    }
}
