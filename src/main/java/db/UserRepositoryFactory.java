package db;


import source.UserSource;

/**
 * Factory for creating UserRepository instances.
 */
public final class UserRepositoryFactory {
    /**
     * Each call builds a new repository, and no instance is shared.
     */
    public static UserRepository create(UserSource userSource) {
        return new UserRepository(userSource);
    }
}
