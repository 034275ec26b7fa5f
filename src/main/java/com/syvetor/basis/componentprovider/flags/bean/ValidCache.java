package com.syvetor.basis.componentprovider.flags.bean;

/** A cached, still valid ad of a drama: its id, order of loading, eCPM and reward value; sorted by sequence. */
public class ValidCache implements Comparable<ValidCache> {
    public long cacheId;
    public String dramaKey;
    public long sequence;
    public double ecpm;
    public double validValue;

    @Override
    public int compareTo(ValidCache other) {
        int bySequence = Long.compare(sequence, other.sequence);
        if (bySequence != 0) return bySequence;
        String key = dramaKey == null ? "" : dramaKey;
        return key.compareTo(other.dramaKey == null ? "" : other.dramaKey);
    }
}
