/*
 * Implemented by GameDetailActivity, which shows its description only for index 0.
 */
package com.pribebex.intermodal.interfaces;

public interface TabSwitch {
    void TabSelected(int pos);
}
