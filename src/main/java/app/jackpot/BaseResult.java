package app.jackpot;

/**
 * Common base of the records decoded from jackpot frames.
 */
public abstract class BaseResult {
}
