package com.lanvibex.cwecwfg.util;

/**
 * Receives the value that a progress message carries in arg1.
 */
public interface ResultCallback {

    /**
     * The int is the message's arg1, unchanged.
     */
    void onResult(int result);
}
