/*
 * Exposes the package-private GameLaunchRepository constructor to code outside the db package.
 */
package db;


import source.GameSource;

/**
 * Factory for creating GameLaunchRepository instances.
 */
public final class GameLaunchRepositoryFactory {
    public static GameLaunchRepository create(GameSource gameSource) {
        return new GameLaunchRepository(gameSource);
    }
}
