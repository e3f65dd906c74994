/*
 * Holds the numeric sport ids and the GId sport ids that the e-sport screens filter by. The two
 * arrays are separate lists and are not matched by position: E_SPORT_IDS has six entries while
 * sportIds has two.
 */
package com.selvetia.totogaming;

/**
 * Sport ids shown on the e-sport screens.
 */
public final class Constants {

    /**
     * The e-sports sport and the e-variants of football, basketball, ice hockey, tennis and
     * volleyball (ids 53, 94-97 and 99 of SportIconMapper).
     */
    public static final int[] E_SPORT_IDS = {53, 94, 95, 96, 97, 99};

    /**
     * GIds of the e-sports sport and of e-football (as in SportsRepository and Championship), whose
     * matches the e-sport live list and streaming dialog collect.
     */
    public static final String[] sportIds = {
            "ba80e3e7-817c-4d2c-9248-10faf87ba3e0", "03ad25b9-22dc-4570-a697-bc62d21b723c"};

    private Constants() {
    }
}
