package db;

import lk.a_2;

import source.UserSource;

/**
 * Factory for creating UserRepository instances.
 */
public final class UserRepositoryFactory implements a_2 {
    /**
     * Each call builds a new repository, and no instance is shared.
     */
    public static UserRepository create(UserSource userSource) {
        return new UserRepository(userSource);
    }
}
