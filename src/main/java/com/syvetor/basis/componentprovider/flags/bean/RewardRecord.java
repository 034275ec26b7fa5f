/*
 * Carries one reward to submit: base value, reward value, ratio and count are kept as text, and
 * only the amount is numeric.
 */
package com.syvetor.basis.componentprovider.flags.bean;

/** A reward to submit: base and reward value, ratio, count and amount. */
public class RewardRecord {
    private String baseValue;
    private String rewardValue;
    private String ratio;
    private String count;
    /**
     * The only numeric field; it stays 0.0 until setAmount is called.
     */
    private double amount;

    public String getBaseValue() {
        return baseValue;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
