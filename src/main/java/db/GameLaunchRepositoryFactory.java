package db;

import lk.a_2;

import source.GameSource;

/**
 * Factory for creating GameLaunchRepository instances.
 */
public final class GameLaunchRepositoryFactory implements a_2 {
    /**
     * Each call creates a new GameLaunchRepository.
     */
    public static GameLaunchRepository create(GameSource gameSource) {
        return new GameLaunchRepository(gameSource);
    }
}
