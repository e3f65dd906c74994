/*
 * Loads the player's profile data from AccountSource, passing through the body of a successful
 * Retrofit response; an unsuccessful response makes toSingle fail with NoSuchElementException.
 */
package db;

import retrofit2.Response;

import app.model.ProfileData;

import io.reactivex.Single;

import source.AccountSource;

public final class ProfileDataRepository {
    private final AccountSource dataSource;

    public ProfileDataRepository(AccountSource dataSource) {
        this.dataSource = dataSource;
    }

    public Single<ProfileData> getProfileData() {
        return dataSource.getProfileData()
                .filter(Response::isSuccessful)
                .map(Response::body)
                .toSingle();
    }
}
