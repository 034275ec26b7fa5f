/*
 * Holds a server reply after a ticket or balance change as public mutable fields. Most numbers
 * default to zero, but three start at -1, so a value never set differs from a real zero. The last
 * group of fields is read and marked by the player's ticket and red-packet dialogs.
 */
package com.syvetor.drama.model;

import com.syvetor.drama.datacenter.DramaItem;

import java.util.List;

/** Server answer of a movie-ticket change: tickets, cash and experience with what was added. */
public class MovieTicketBalanceBean {
    public String title;
    public String subtitle;
    public int type;
    public String extra;
    public double amount;
    public double price;
    public double rate;
    public String balance;
    public String balanceAdd;
    public double balanceRate;
    public double cashAdd;
    /**
     * Stays -1 unless set, so readers can tell a missing cash balance from 0.0.
     */
    public double cashBalance = -1.0d;
    public long count;
    public int level;
    public int expAdd;
    public int expBalance;
    public int ticketAdd;
    public int ticketBalance;
    /**
     * The same -1 default, here for the ticket count.
     */
    public int ticketCount = -1;
    public int ticketNum;
    public int ticketTotal;
    public int total;
    public int usedCount;
    public int unlockEpisodeCount;
    public int dailyLimit;
    public int remainingTimes;
    public double awardAmount;
    public int awardType;
    public int awardMovieTicket;
    /**
     * -1 until an expiry time is set.
     */
    public long expireTime = -1L;
    public int freeEpisodeCount;
    public double redpacketPrice;
    public int addCount;
    public int pageNo;
    public int pageSize;
    public UserData.UserStatistics pageInfo;
    public List<UserData.ViewDetail> episodes;
    public int counter;
    /**
     * Boxed, so these can be null when absent, unlike the primitive fields, which default to zero.
     */
    public Double rating;
    public Double ratingCount;
    public String balanceText;
    public String addCountText;
    /**
     * transient, so Java serialization and serializers that honour the modifier skip it; it ties
     * the reply to a drama in memory only.
     */
    public transient DramaItem dramaItem;

    // what the player's ticket and red-packet dialogs read and mark
    public int code;
    public boolean hasTicket;
    public double balanceAmount;
    public double currentBalance;
    public int expCount;
    public int expNum;
    public int levelRewardCount;
    public String ticketText;
    public List<Integer> ticketNumbers;
    public boolean isSuccess;
    public boolean isOver;
    public double progress;
    public boolean showCountdown;
    public boolean showWithdrawGuide;
    public boolean hasShown;
    public boolean highEcpmFlag;
    public boolean withdrawGroupFlag;
}
