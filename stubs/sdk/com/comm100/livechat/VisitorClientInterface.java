/*
 * Stand-in for the Comm100 live chat SDK (com.comm100.livechat), which Maven Central does not serve.
 * Only the member the app calls: it keeps the chat window URL the visitor client opens.
 */
package com.comm100.livechat;

public final class VisitorClientInterface {

    private static String chatUrl;

    private VisitorClientInterface() {
    }

    public static void setChatUrl(String url) {
        chatUrl = url;
    }

    public static String getChatUrl() {
        return chatUrl;
    }
}
