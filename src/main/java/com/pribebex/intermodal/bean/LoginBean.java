package com.pribebex.intermodal.bean;

/**
 * The account the server answers for a login.
 */
public class LoginBean {
    private String token;
    /**
     * The field names match the server's JSON keys, which Gson maps by name.
     */
    private String user_id;
    private String account;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }
}
