/*
 * Stand-in for the Zopim (Zendesk) chat SDK entry point (com.zopim.android.sdk), which Maven Central
 * does not serve. Keeps the account key, visitor details and tracked events that the chat screen
 * (ZopimChatActivity) opens the hosted Zopim chat page with. Only the members the app calls.
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;

import java.util.ArrayList;
import java.util.List;

public final class ZopimChat {

    private static String accountKey;
    private static VisitorInfo visitorInfo;
    private static final List<String> events = new ArrayList<>();

    private ZopimChat() {
    }

    public static DefaultConfig init(String key) {
        accountKey = key;
        return new DefaultConfig();
    }

    public static String getAccountKey() {
        return accountKey;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static void trackEvent(String event) {
        events.add(event);
    }

    public static List<String> getTrackedEvents() {
        return events;
    }

    public static class DefaultConfig {
        boolean fileSending;

        public DefaultConfig fileSending(boolean enabled) {
            fileSending = enabled;
            return this;
        }
    }

    public static class SessionConfig extends DefaultConfig {
        PreChatForm preChatForm;

        public SessionConfig preChatForm(PreChatForm form) {
            preChatForm = form;
            return this;
        }

        @Override
        public SessionConfig fileSending(boolean enabled) {
            super.fileSending(enabled);
            return this;
        }
    }
}
