package com.pribebex.intermodal.bean;

/**
 * Gson fills this from JSON, so the field name must match the server's key.
 */
public class UserInfoBean {
    /**
     * Platform-coin balance, as the server formats it.
     */
    private String balance;

    public String getBalance() {
        return balance;
    }
}
