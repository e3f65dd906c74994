package db;

import mapping.LaunchGameMapper;

import retrofit2.Response;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import app.game.LaunchGameResponse;

import launchrequest.GameLaunchRequest;

import source.GameSource;

import api.ProductApiFactory;

import io.reactivex.Single;

/**
 * Repository for game launch operations.
 * Routes to platform or partner API based on auth mode flag.
 */
public final class GameLaunchRepository extends BaseRepository {

    private GameSource gameSource;

    GameLaunchRepository(GameSource gameSource) {
        this.gameSource = gameSource;
    }

    /**
     * Launches a game.
     * Platform: uses gameSource; partner: uses ProductApiFactory.
     */
    public Single<FinalResponse<LaunchGame>> launchGame(String token, int clientId) {
        if (usePlatformApi()) {
            // The request is built with no token or client id, so the arguments are unused on this
            // path.
            GameLaunchRequest request = new GameLaunchRequest();
            return gameSource.launchGame(request.build())
                    .filter(Response::isSuccessful)
                    .map(GameLaunchRepository::unwrapGameResult)
                    .toSingle()
                    .map(this::toLaunchResponse);
        }
        return ProductApiFactory.create()
                .launchGameReal(new LaunchGamePayload(token, clientId))
                .filter(response -> response.isSuccessPlatform() || response.getErrorEntryKey() == 168)
                .map(this::toLaunchGameResult)
                .toSingle();
    }

    // ========== HELPER METHODS ==========

    /**
     * Converts LaunchGameResponse to LaunchGame response.
     */
    private FinalResponse<LaunchGame> toLaunchResponse(LaunchGameResponse result) {
        if (result.isSuccess()) {
            LaunchGame launchGame = new LaunchGameMapper().toLaunchGame(result);
            return successResult(launchGame);
        }
        return errorResult(result.getErrorMessage());
    }

    /** Extracts game launch result from the response. Returns null if no data. */
    private static LaunchGameResponse unwrapGameResult(Response result) {
        return result.body() != null
                ? (LaunchGameResponse) result.body()
                : null;
    }

    private FinalResponse<LaunchGame> toLaunchGameResult(ResponseData launchGameResponse) {
        // Error key 168 becomes the message "verify mobile" with that key. Any other key is treated
        // as success.
        if (launchGameResponse.getErrorEntryKey() == 168) {
            return errorResultWithCode("verify mobile", 168);
        }
        return successResult((LaunchGame) launchGameResponse.getData());
    }
}
