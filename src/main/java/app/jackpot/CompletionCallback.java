/*
 * No result or error is passed, so the callback learns only that handling has finished.
 */
package app.jackpot;

/**
 * Told when a jackpot status frame has been handled.
 */
public interface CompletionCallback {
	void onComplete();
}
