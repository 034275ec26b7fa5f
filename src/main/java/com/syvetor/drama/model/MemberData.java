package com.syvetor.drama.model;

/** Membership goods as the purchase flow sees them (same fields as the index config's goods). */
public class MemberData {
    public GoodsData goodsData;

    public static class GoodsData {
        public static class MemberGoods extends UserData.MemberInfo.MemberGoods {
        }
    }
}
