/*
 * Five match-strength levels, declared from NO_MATCH up to FULL_MATCH.
 */
package app.match2;

public enum MatchStrength {

    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH
}
