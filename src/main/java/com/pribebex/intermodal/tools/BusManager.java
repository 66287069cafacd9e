package com.pribebex.intermodal.tools;

import com.pribebex.intermodal.interfaces.LoginNotice;

import java.util.ArrayList;

/**
 * The listeners told of a login; each adds itself to getBus() and removes itself when done.
 */
public class BusManager {
    private static BusManager busManager;

    private final ArrayList<LoginNotice> bus = new ArrayList<>();

    public static BusManager getInstance() {
        if (busManager == null) {
            busManager = new BusManager();
        }
        return busManager;
    }

    /**
     * This is the live list, not a copy. Listeners must remove themselves, or they are told again
     * and stay referenced.
     */
    public ArrayList<LoginNotice> getBus() {
        return bus;
    }
}
