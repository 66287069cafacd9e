package com.pribebex.intermodal.interfaces;

/**
 * Told once a login has stored the new user.
 */
public interface LoginNotice {
    /**
     * Listeners register through BusManager.getInstance().getBus().
     */
    void LoginNotice();
}
