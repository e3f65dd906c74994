package db;

import lk.a_2;

import source.UserSource;

/**
 * Factory for creating ProfileRepository instances.
 */
public final class ProfileRepositoryFactory implements a_2 {
    /**
     * Each call builds a new ProfileRepository.
     */
    public static ProfileRepository create(UserSource apiSource) {
        return new ProfileRepository(apiSource);
    }
}
