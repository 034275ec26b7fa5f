package com.syvetor.drama.model;

import java.util.List;

/** A progress red packet: filled step by step while watching; type 0 shows the step counter. */
public class ProgressRedpackBean {
    public int type;
    public int redpackId;
    public int dramaId;
    public Progress progress;
    public double amount;
    public UserData userData;

    /** The amounts of the packet's doublings, the last being the offer. */
    public static class Progress {
        public List<Double> amounts;
    }

    /** Steps of the packet: total steps, steps done, the seconds of a sweep and the amount of each step. */
    public static class UserData {
        public int dramaSourceType;
        public int activityChannel;
        public int sweepCount;
        public List<String> CONSTANT_A;
    }
}
