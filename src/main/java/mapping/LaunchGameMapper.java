/*
 * Copies the game launch data from a LaunchGameResponse into a new LaunchGame, one to one with no
 * conversion. This covers the login, hardware id, launch and server URLs, product id and token,
 * redirect page, session context, and the iframe flag (read by isIframe, written by setIsiframe).
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import app.game.LaunchGameResponse;

public final class LaunchGameMapper {

    public LaunchGame toLaunchGame(LaunchGameResponse launchGame) {
        final LaunchGame game = new LaunchGame();
        game.setLogin(launchGame.getLogin());
        game.setHardwareId(launchGame.getHardwareId());
        game.setIsiframe(launchGame.isIframe());
        game.setLaunchUrl(launchGame.getLaunchUrl());
        game.setProductId(launchGame.getProductId());
        game.setProductToken(launchGame.getProductToken());
        game.setRedirectToPage(launchGame.getRedirectToPage());
        game.setServerUrl(launchGame.getServerUrl());
        game.setSessionContext(launchGame.getSessionContext());
        return game;
    }
}
