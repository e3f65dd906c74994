/*
 * Android account with a fixed account type that also carries a mutable token and an integer
 * status, starting as null and 0, plus a secret passed in at construction.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.accounts.Account;

public class SelvetiaAccount extends Account {

    private String token = null;
    private int status = 0;
    private String secret;

    public SelvetiaAccount(String name, String secret) {
        super(name, "com.Jambobet.sport");
        this.secret = secret;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
