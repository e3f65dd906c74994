/*
 * Contract for a state exposed as a byte code with a final flag.
 */
package app.match2;

public interface MatchState {

    byte getCode();

    boolean isFinal();
}
