/*
 * The test expects exactly one call for each splash init, even when Baidu's init fails or the
 * config file cannot be read.
 */
package com.soldetix.supersdk;

/* Handed in by the game's splash: told once when the Baidu SDK's init has answered. */
public interface InitCallBack {
    void getInitResult();
}
