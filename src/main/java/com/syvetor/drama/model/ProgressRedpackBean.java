package com.syvetor.drama.model;

import java.util.List;

/** A progress red packet: filled step by step while watching; type 0 shows the step counter. */
public class ProgressRedpackBean {
    public int type;
    public int dramaId;
    public int progress;
    public double amount;
    public UserData userData;

    /** Steps of the packet: total steps, steps done and the amount of each step. */
    public static class UserData {
        public int dramaSourceType;
        public int activityChannel;
        public List<String> CONSTANT_A;
    }
}
