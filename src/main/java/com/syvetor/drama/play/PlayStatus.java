/*
 * Wraps one integer status, given through the constructor.
 */
package com.syvetor.drama.play;

public class PlayStatus {
    public int status;

    public PlayStatus(int status) {
        this.status = status;
    }
}
