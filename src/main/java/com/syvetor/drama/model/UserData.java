/*
 * Holds the user state that fastjson binds from JSON, with each field or nested class tied to the
 * key named in its @JSONField. Nested static classes hold the parts of that state: withdraw
 * options, balance and withdraw ratios, membership goods, viewing progress, ad and unlock
 * configuration, and statistics. Nearly all members are plain public fields. MemberGoods adds
 * pay-type checks over its payTypes list, and WithdrawRatioConfig adds a toString.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.PercentRecord;
import unnamed.VideoTimingInfo;

/**
 * Fields whose key is absent from the input keep their Java default or the initializer shown here.
 * That default is 0, false or null unless an initializer says otherwise.
 */
public class UserData {
    public static final String CONSTANT_A = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String CONSTANT_B = StringDecoder.decode(new byte[] {}, new byte[] {});
    @JSONField(name = "withdrawInfos")
    public List<WithdrawInfo> withdrawInfos;
    @JSONField(name = "balanceInfo")
    public BalanceInfo balanceInfo;
    /**
     * 当前剧券数量
     */
    @JSONField(name = "currMovieTicket")
    public int currMovieTicket;
    @JSONField(name = "totalMovieTicket")
    public int totalMovieTicket;
    @JSONField(name = "memberInfo")
    public MemberInfo memberInfo;
    @JSONField(name = "configInfo")
    public ConfigInfo configInfo;
    @JSONField(name = "currTime")
    public long currTime;
    /**
     * Defaults to 1, not 0, when the response omits the key.
     */
    @JSONField(name = "dramaSourceType")
    public int dramaSourceType = 1;
    /**
     * Starts as an empty list so reads need no null check when the key is absent, unlike
     * withdrawInfos or everydayTasks, which stay null.
     */
    @JSONField(name = "viewDramaDetails")
    public List<ViewDetail> viewDramaDetails = new ArrayList<>();
    /**
     * -1 is what remains when no viewOrder key arrives, so it is distinguishable from a received
     * 0.
     */
    @JSONField(name = "viewOrder")
    public int viewOrder = -1;

    @JSONField(name = "userStatisticalData")
    public UserStatistics userStatisticalData;
    @JSONField(name = "fastAdConfig")
    public FastAdConfig fastAdConfig;
    @JSONField(name = "userLevel")
    public int userLevel;
    @JSONField(name = "userExp")
    public long userExp;
    @JSONField(name = "everydayTasks")
    public List<DailyTask> everydayTasks;
    @JSONField(name = "firstUnlockAwardStatus")
    public int firstUnlockAwardStatus;
    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;
    /**
     * 提现版本
     */
    @JSONField(name = "lotteryAndLevelWithdrawVersion")
    public int lotteryAndLevelWithdrawVersion;
    @JSONField(name = "highEcpmComparePre")
    public PercentRecord highEcpmComparePre;
    @JSONField(name = "highEcpmJudgeList")
    public List<VideoTimingInfo> highEcpmJudgeList;
    /**
     * Timestamps here and below are longs, like currTime, so millisecond values fit without
     * overflow.
     */
    @JSONField(name = "userCtime")
    public long userCtime;
    @JSONField(name = "newUser")
    public boolean newUser;
    @JSONField(name = "userGroupPlus")
    public int userGroupPlus;

    @JSONField(name = "activityChannel")
    public int activityChannel;
    @JSONField(name = "userMode")
    public String userMode;

    public com.alibaba.fastjson.JSONObject globalConfig;

    /**
     * amount is kept as a String, so nothing here parses or validates it as a number.
     */
    public static class WithdrawInfo {
        @JSONField(name = "withdrawStatus")
        public int withdrawStatus;
        @JSONField(name = "amount")
        public String amount;
        @JSONField(name = "withdrawConditions")
        public List<WithdrawCondition> withdrawConditions;
        @JSONField(name = "withdrawId")
        public String withdrawId;
        @JSONField(name = "ord")
        public int ord;
        @JSONField(name = "type")
        public int type;

        /**
         * One entry per condition attached to a WithdrawInfo. conditionType says which condition
         * it is, and targetNum and lastShow are plain ints.
         */
        public static class WithdrawCondition {
            @JSONField(name = "targetNum")
            public int targetNum;
            @JSONField(name = "lastShow")
            public int lastShow;
            @JSONField(name = "conditionType")
            public int conditionType;
        }
    }

    /**
     * carouselDramas reuses ConfigInfo.RecommendDrama, so carousel entries and recommended dramas
     * share one shape.
     */
    public static class MemberInfo {

        @JSONField(name = "userMemberInfo")
        public UserMemberInfo userMemberInfo;
        @JSONField(name = "carouselDramas")
        public List<ConfigInfo.RecommendDrama> carouselDramas;
        /**
         *  会员 价格配置
         */
        @JSONField(name = "memberGoodsConfigs")
        public List<MemberGoods>  memberGoodsConfigs;

        /**
         * Most price fields (unitPrice, originalPrice, firstPrice) are Strings, while
         * commodityPrice is a double. payTypes and defaultPayType drive the methods below.
         */
        public static class MemberGoods {

            @JSONField(name="prdId")
            public String prdId;//商品ID
            @JSONField(name="prdName")
            public String prdName;//商品名称
            @JSONField(name="timeliness")
            public String timeliness;//时效
            @JSONField(name="unitPrice")
            public String unitPrice;//单价
            @JSONField(name="originalPrice")
            public String originalPrice;//原价
            @JSONField(name="memberType")
            public int memberType;//会员类型
            @JSONField(name="memberDay")
            public int memberDay;//会员天数
            @JSONField(name="showCommodityName")
            public String showCommodityName;//商品展示名称

            @JSONField(name="status")
            public String status;
            @JSONField(name="icon")
            public String icon;//图标
            @JSONField(name="commodityId")
            public String commodityId;//商品编码
            @JSONField(name="mchid")
            public String mchid;
            @JSONField(name="sdkVersionShow")
            public String sdkVersionShow;
            @JSONField(name = "commodityName")
            public String commodityName;
            @JSONField(name = "subDesc")
            public String subDesc;//副标题
            @JSONField(name = "shelveStatus")
            public String shelveStatus;
            @JSONField(name = "remark")
            public String remark;//备注
            @JSONField(name = "firstPrice")
            public String firstPrice;//首单优惠价
            @JSONField(name = "tips")
            public String tips;//标签
            @JSONField(name = "payType")
            public int payType;//支付类型
            @JSONField(name = "commodityProperty")
            public String commodityProperty;
            @JSONField(name = "expireTime")
            public long expireTime;//过期时间
            @JSONField(name = "firstDeductionType")
            public int firstDeductionType;//首单扣款类型
            @JSONField(name = "firstDeductionTime")
            public int firstDeductionTime;//首单扣款时间
            @JSONField(name = "firstPeriodType")
            public int firstPeriodType;//首次周期单位
            @JSONField(name = "firstPeriod")
            public int firstPeriod;//首次周期
            @JSONField(name = "merchantSubjectName")
            public String merchantSubjectName;//主体名称
            @JSONField(name = "payTypes")
            public List<Integer> payTypes;//限制支付类型
            @JSONField(name = "defaultPayType")
            public int defaultPayType;//默认支付类型
            @JSONField(name = "priceType")
            public int priceType;
            @JSONField(name = "commodityPrice")
            public double commodityPrice;

            /**
             * Static values shared by every instance. constEight and constFour are not final, so
             * any assignment changes them for every reader, unlike the three final ones.
             */
            public static int constEight = 8;
            public static final int constTwenty = 20;
            public static final int constTen = 10;
            public static final int constOne = 1;
            public static int constFour = 4;

            /**
             * These are the values hasPayTypeOne and hasPayTypeTwo test against. Since they are
             * non-final statics, reassigning either one changes the result of those checks on
             * every instance.
             */
            public static int payTypeOne = 1;
            public static int payTypeTwo = 2;

            /**
             * Scans payTypes and returns true at the first element equal to payTypeOne. A null
             * list, an empty list and null elements all count as no match. With payTypeOne at 1,
             * [null, 2] gives false and [2, 1] gives true.
             */
            public boolean hasPayTypeOne() {
                if(payTypes != null && !payTypes.isEmpty()){
                    for (Integer payType : payTypes) {
                        // Each element is an Integer, so the null check must come first. The ==
                        // then unboxes it and compares values, not references.
                        if (payType != null && payType == payTypeOne) {
                            return true;
                        }
                    }
                }
                return false;
            }

            /**
             * Picks defaultPayType when it is positive and listed in payTypes, otherwise the first
             * listed type, otherwise 0. With payTypes [1, 2], a default of 2 gives 2, and a
             * default of 3 or 0 gives 1. A null or empty payTypes gives 0 whatever the default is.
             */
            public int resolvePayType() {
                // contains boxes defaultPayType and matches with equals, so the lookup compares
                // values.
                if(defaultPayType >0  && payTypes !=null  && payTypes.contains(defaultPayType)){
                    return defaultPayType;
                }
                if(payTypes !=null  && !payTypes.isEmpty() ){
                    return payTypes.get(0);
                }
                return 0;
            }

            /** Whether pay type one (constOne) is allowed. */
            public boolean constOne() {
                // Gives the same answer as hasPayTypeOne, so the two are interchangeable.
                return hasPayTypeOne();
            }

            /**
             * Does the same scan as hasPayTypeOne, against payTypeTwo. With payTypes [1, 2], both
             * methods return true.
             */
            public boolean hasPayTypeTwo() {
                if(payTypes != null && !payTypes.isEmpty()){
                    for (Integer payType : payTypes) {
                        if (payType != null && payType == payTypeTwo) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }

        /**
         * The subscription itself, as opposed to MemberGoods, which lists the products on offer.
         * startTime and expireTime are stored as longs.
         */
        public static class UserMemberInfo {
            @JSONField(name = "memberType")
            public int memberType;//会员类型
            @JSONField(name = "payTimes")
            public int payTimes;
            @JSONField(name = "memberDay")
            public int memberDay;
            @JSONField(name = "expireTime")
            public long expireTime;//会员过期时间戳
            @JSONField(name = "startTime")
            public long startTime;//会员开始时间戳
            /**
             *  预订单号
             */
            @JSONField(name="preOrderId")
            public String preOrderId;
        }
    }

    /**
     * balance, totalBalance and withdrawMinMoney are doubles. showBalance is a separate String,
     * kept as received next to the numeric balance.
     */
    public static class BalanceInfo {
        @JSONField(name = "balance")
        public double balance;
        @JSONField(name = "totalBalance")
        public double totalBalance;
        @JSONField(name = "effectTime")
        public long effectTime;
        @JSONField(name = "showBalance")
        public String showBalance;
        @JSONField(name = "expireTime")
        public long expireTime;
        @JSONField(name = "userWithdrawInfo")
        public UserWithdrawInfo userWithdrawInfo;
        @JSONField(name = "withdrawBalanceRatioConfigs")
        public List<WithdrawRatioConfig> withdrawBalanceRatioConfigs;
        @JSONField(name = "withdrawMinMoney")
        public double withdrawMinMoney;
        @JSONField(name = "balanceVersion")
        public int balanceVersion;

        /**
         * Each entry ties a level range, startLv to endLv, to a withdraw ratio and a cashback
         * ratio. Nothing here orders or validates the ranges.
         */
        public static class WithdrawRatioConfig {
            @JSONField(name = "startLv")
            public long startLv;
            @JSONField(name = "endLv")
            public long endLv;
            @JSONField(name = "withdrawRatio")
            public double withdrawRatio;
            @JSONField(name = "noWithdrawAllUpgrade")
            public int noWithdrawAllUpgrade;
            @JSONField(name = "cashbackRatio")
            public double cashbackRatio;
            @JSONField(name = "configId")
            public int configId;

            @Override
            public String toString() {
                // Puts each field value, in declaration order, after a label from StringDecoder
                // and closes with a brace. It reads no other state.
                return StringDecoder.decode(new byte[] {}, new byte[] {}) + startLv + StringDecoder.decode(new byte[] {}, new byte[] {}) + endLv + StringDecoder.decode(new byte[] {}, new byte[] {}) + withdrawRatio + StringDecoder.decode(new byte[] {}, new byte[] {}) + noWithdrawAllUpgrade + StringDecoder.decode(new byte[] {}, new byte[] {}) + cashbackRatio + StringDecoder.decode(new byte[] {}, new byte[] {}) + configId +
                        '}';
            }
        }

        /**
         * Money values here are ints, while BalanceInfo uses doubles, so values copied between the
         * two may need conversion. It repeats configId, withdrawRatio and cashbackRatio from a
         * WithdrawRatioConfig.
         */
        public static class UserWithdrawInfo {
            @JSONField(name = "withdrawMoney")
            public int withdrawMoney;
            @JSONField(name = "todayWithdrawMoney")
            public int todayWithdrawMoney;
            @JSONField(name = "todayWithdrawMoneyLimit")
            public int todayWithdrawMoneyLimit;
            @JSONField(name = "withdrawTimes")
            public int withdrawTimes;
            @JSONField(name = "reachMinWithdrawTimes")
            public int reachMinWithdrawTimes;
            @JSONField(name = "todayWithdrawTimes")
            public int todayWithdrawTimes;
            @JSONField(name = "configVersion")
            public int configVersion;
            @JSONField(name = "configId")
            public int configId;
            @JSONField(name = "withdrawRatio")
            public double withdrawRatio;
            @JSONField(name = "cashbackRatio")
            public double cashbackRatio;
        }
    }


    /**
     * Viewing progress for one drama, matched by its String id.
     */
    public static class ViewDetail {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "lastViewNo")
        public int lastViewNo;
        @JSONField(name = "lastViewTime")
        public String lastViewTime;
        /**
         * -1 is kept when the key is absent, so it can be told apart from a received 0.
         */
        @JSONField(name = "receiveFinishAwardNo")
        public int receiveFinishAwardNo = -1;
        /**
         * Episodes are listed as Strings and both lists start empty. A drama with no unlocked or
         * finished episodes therefore reads as an empty list, not null.
         */
        @JSONField(name = "unLockEpisodes")
        public List<String> unLockEpisodes = new ArrayList<>();
        @JSONField(name = "finishEpisodes")
        public List<String> finishEpisodes = new ArrayList<>();

        /**
         * Has the same -1 default as the top-level viewOrder, but is read per drama.
         */
        @JSONField(name = "viewOrder")
        public int viewOrder = -1;
    }


    /**
     * The second-based settings are doubles, so fractions such as 1.5 are kept. firstAdMinEcpm is
     * a double as well.
     */
    public static class FastAdConfig {

        @JSONField(name = "redPacketAutoOpenSec")
        public double redPacketAutoOpenSec;

        @JSONField(name = "firstAdTimeoutSec")
        public double firstAdTimeoutSec;

        @JSONField(name = "firstAdMinEcpm")
        public double firstAdMinEcpm;
    }

    /**
     * Counters come in today/total pairs, such as todayViewEpisode and totalViewEpisode. dataTime
     * and expireTime are longs.
     */
    public static class UserStatistics {
        @JSONField(name = "dataTime")
        public long dataTime;
        @JSONField(name = "todayViewEpisode")
        public int todayViewEpisode;
        @JSONField(name = "totalViewEpisode")
        public int totalViewEpisode;
        @JSONField(name = "todayFinishViewEpisode")
        public int todayFinishViewEpisode;
        @JSONField(name = "totalFinishViewEpisode")
        public int totalFinishViewEpisode;

        @JSONField(name = "todayAddTicketTimes")
        public int todayAddTicketTimes;
        @JSONField(name = "totalAddTicketTimes")
        public int totalAddTicketTimes;
        @JSONField(name = "watchedEpisodes")
        public int watchedEpisodes;
        @JSONField(name = "watchedDramas")
        public int watchedDramas;
        @JSONField(name = "expireTime")
        public long expireTime;
    }

    /**
     * minEcpm and maxBalanceAward arrive as Strings, while episodeBalanceAward and
     * viewFinishEpisodeRatio are doubles, so only the latter two can be used in arithmetic as they
     * are.
     */
    public static class ConfigInfo {
        @JSONField(name = "unlockEpisodeConfigInfo")
        public UnlockConfig unlockEpisodeConfigInfo;
        @JSONField(name = "lvConfigs")
        public List<LvConfig> lvConfigs;

        /**
         * 兜底ecpm
         */
        @JSONField(name = "minEcpm")
        public String minEcpm;
        /**
         * 最高观看过完剧集奖励
         */
        @JSONField(name = "maxBalanceAward")
        public String maxBalanceAward;
        /**
         * 单集解锁奖励
         */
        @JSONField(name = "episodeBalanceAward")
        public double episodeBalanceAward;
        /**
         * 全局广告奖励
         */
        @JSONField(name = "globalAdAwardTicket")
        public int globalAdAwardTicket;
        /**
         * 结束奖励金额的系数
         */
        @JSONField(name = "viewFinishEpisodeRatio")
        public double viewFinishEpisodeRatio;

        /**
         * Both lists start empty, so a response without these keys leaves them non-null.
         */
        @JSONField(name = "dramaTypeConfigs")
        public List<DramaTypeConfig> dramaTypeConfigs = new ArrayList<>();

        @JSONField(name = "recommendDramaConfigs")
        public List<RecommendDrama> recommendDramaConfigs = new ArrayList<>();

        /**
         * globalUnlockEpisode is a single int. specialUnlockConfigs starts empty and holds
         * per-drama entries.
         */
        public static class UnlockConfig {
            @JSONField(name = "globalUnlockEpisode")
            public int globalUnlockEpisode;
            @JSONField(name = "specialUnlockConfigs")
            public List<SpecialUnlock> specialUnlockConfigs = new ArrayList<>();

            /**
             * Uses a long id, while SpecialIdxConfig and RecommendDrama use String ids, so
             * matching across them needs conversion.
             */
            public static class SpecialUnlock {
                @JSONField(name = "id")
                public long id;
                @JSONField(name = "idx")
                public int idx;
                @JSONField(name = "heatType")
                public int heatType;
            }
        }

        /**
         * startExp and endExp are longs, the same type as the root's userExp, so they compare with
         * it directly.
         */
        public static class LvConfig {
            @JSONField(name = "lv")
            public int lv;
            @JSONField(name = "startExp")
            public long startExp;
            @JSONField(name = "endExp")
            public long endExp;
        }

        /**
         * specialIdxConfigs and excludeIds start as empty lists. excludeIds holds String ids.
         */
        public static class DramaTypeConfig {

            @JSONField(name = "type")
            public int type;
            @JSONField(name = "ord")
            public int ord;
            @JSONField(name = "typeName")
            public String typeName;
            /**
             * 分类的剧配置
             */
            @JSONField(name = "specialIdxConfigs")
            public List<SpecialIdxConfig> specialIdxConfigs = new ArrayList<>();
            @JSONField(name = "excludeIds")
            public List<String> excludeIds = new ArrayList<>();

            /**
             * heatNum is a long, and idx is an int position.
             */
            public static class SpecialIdxConfig {
                @JSONField(name = "heatType")
                public int heatType;
                @JSONField(name = "id")
                public String id;
                @JSONField(name = "idx")
                public int idx;
                @JSONField(name = "heatNum")
                public long heatNum;
            }
        }

        /**
         * The same class also serves MemberInfo.carouselDramas.
         */
        public static class RecommendDrama {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "dramaName")
            public String dramaName;
            @JSONField(name = "center")
            public int center;
            @JSONField(name = "coverUrl")
            public String coverUrl;
            @JSONField(name = "heatNum")
            public long heatNum;
            @JSONField(name = "recommendation")
            public String recommendation;
        }
    }

    public static class DailyTask {

        public int kind;
        public int count;
    }
}
