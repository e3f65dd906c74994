package db;

import bn.a0_2;

import app.model.ProfileData;

import nj.l_2;

import source.AccountSource;

public final class ProfileDataRepository {
    private final AccountSource dataSource;

    public ProfileDataRepository(AccountSource dataSource) {
        this.dataSource = dataSource;
    }

    public l_2<ProfileData> getProfileData() {
        return dataSource.getProfileData()
                .g(a0_2::f)
                .c(a0_2::a)
                .j();
    }
}
