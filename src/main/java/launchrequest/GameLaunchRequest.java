/*
 * build always returns a new, empty mutable map; the class holds no state.
 */
package launchrequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the query of a platform game launch.
 */
public final class GameLaunchRequest {

    public Map<String, String> build() {
        return new HashMap<>();
    }
}
