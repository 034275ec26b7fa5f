/*
 * Holds the reply for a claimed award as public mutable fields with zero defaults, except
 * expireTime, which starts at -1 so that an unset expiry differs from time zero.
 */
package com.syvetor.drama.model;

/** Server answer of a claimed award (red packet, tickets, balance and experience). */
public class ReceiveAwardBean {
    public String title;
    public String subtitle;
    public int type;
    public String extra;
    public double amount;
    public double price;
    public double rate;
    public long balance;
    public long count;
    public int level;
    public long expAmount;
    public double award;
    public double totalAmount;
    public int totalCount;
    public int remainCount;
    public int ticketBalance;
    public int ticketTotal;
    public int usedCount;
    public int unlockEpisodeCount;
    public int dailyLimit;
    public int remainingTimes;
    public double awardAmount;
    public int awardType;
    public long expireTime = -1L;
    public int freeEpisodeCount;
    public int awardIndex;
    public int currentIndex;
    public String amountText;
    public String totalAmountText;
    public String awardText;
    public String awardNo;
    public double redpacketPrice;
    /**
     * transient, so serialization skips the drama this award is attached to in memory.
     */
    public transient com.syvetor.drama.datacenter.DramaItem dramaItem;
}
