/*
 * Stand-in for the LiveChat in-app chat SDK's new-message model (not served by Maven Central).
 * Holds the text and author of one chat message, as reported by the chat page.
 */
package chatmodels;

public class ChatMessage {

    private final String text;
    private final String author;

    public ChatMessage(String text, String author) {
        this.text = text;
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }
}
