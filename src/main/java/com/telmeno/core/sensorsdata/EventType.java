package com.telmeno.core.sensorsdata;

/** Kinds of analytics calls: an event, or a user-profile change. */
public enum EventType {
    TRACK, PROFILE_SET, PROFILE_SET_ONCE;

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isProfile() {
        return this == PROFILE_SET || this == PROFILE_SET_ONCE;
    }
}
