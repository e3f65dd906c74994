package db;

import mapping.LaunchGameMapper;

import bn.a0_2;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import launch.GameLaunchResult;

import launchrequest.GameLaunchRequest;

import source.GameSource;

import api.ProductApiFactory;

import nj.l_2;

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
    public l_2<FinalResponse<LaunchGame>> launchGame(String gameId, int type) {
        if (usePlatformApi()) {
            // The request is built with no gameId or type, so the arguments are unused on this
            // path.
            GameLaunchRequest request = new GameLaunchRequest();
            return gameSource.launchGame(request.build())
                    .g(a0_2::f)
                    .c(GameLaunchRepository::unwrapGameResult)
                    .j()
                    .h(this::toLaunchResponse);
        }
        return ProductApiFactory.create()
                .launchGame(new LaunchGamePayload(gameId, type))
                .g(ResponseData::isSuccessPlatform)
                .c(this::toLaunchGameResult)
                .j();
    }

    // ========== HELPER METHODS ==========

    /**
     * Converts GameLaunchResult to LaunchGame response.
     */
    private FinalResponse<LaunchGame> toLaunchResponse(GameLaunchResult result) {
        if (result.isSuccess()) {
            LaunchGame launchGame = new LaunchGameMapper().toLaunchGame(result);
            return successResult(launchGame);
        }
        return errorResult(result.getErrorMessage());
    }

    /** Extracts game launch result from the response. Returns null if no data. */
    private static GameLaunchResult unwrapGameResult(a0_2 result) {
        return result.a() != null
                ? (GameLaunchResult) result.a()
                : null;
    }

    private FinalResponse<LaunchGame> toLaunchGameResult(ResponseData launchGameResponse) {
        // Error key 168 becomes the message "verify mobile". Any other key is treated as success.
        if (launchGameResponse.getErrorEntryKey() == 168) {
            return errorResult("verify mobile");
        }
        return successResult((LaunchGame) launchGameResponse.getData());
    }
}
