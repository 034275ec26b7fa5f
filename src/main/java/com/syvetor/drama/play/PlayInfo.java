/*
 * Plain holder pairing a text value with an integer status code.
 */
package com.syvetor.drama.play;

public class PlayInfo {
    public String text;
    public int status;
}
