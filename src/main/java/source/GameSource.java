/*
 * Declares one call that launches a game from a map of request fields and returns the wrapped HTTP
 * response.
 */
package source;

import io.reactivex.Single;

import java.util.Map;

import app.game.LaunchGameResponse;

import retrofit2.Response;

/**
 * Platform API source for launching a game.
 */
public interface GameSource {

    Single<Response<LaunchGameResponse>> launchGame(Map<String, String> request);
}
