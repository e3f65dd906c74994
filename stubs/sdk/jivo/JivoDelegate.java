/*
 * Stand-in for the Jivo chat mobile SDK's event callback (shipped by Jivo as source, not on Maven
 * Central): told each event the chat page sends, with its name and JSON-quoted value.
 */
package jivo;

public interface JivoDelegate {

    void onEvent(String name, String data);
}
