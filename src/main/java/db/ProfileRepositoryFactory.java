package db;


import source.UserSource;

/**
 * Factory for creating ProfileRepository instances.
 */
public final class ProfileRepositoryFactory {
    /**
     * Each call builds a new ProfileRepository.
     */
    public static ProfileRepository create(UserSource apiSource) {
        return new ProfileRepository(apiSource);
    }
}
