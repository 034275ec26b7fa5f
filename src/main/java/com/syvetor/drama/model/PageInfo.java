package com.syvetor.drama.model;

/** Server answer of the player page: the progress red packet or else the radar red packet on offer. */
public class PageInfo {
    public ProgressRedpackBean progressRedpack;
    public RadarRedpackBean radarRedpack;
}
