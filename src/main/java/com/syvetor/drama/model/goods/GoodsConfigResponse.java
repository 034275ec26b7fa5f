/*
 * Lists the purchase page's goods, each being the shared membership goods plus head picture, name,
 * comment and time fields.
 */
package com.syvetor.drama.model.goods;

import com.syvetor.drama.model.UserData;

import java.util.List;

/** Goods configuration of the purchase page (variant B). */
public class GoodsConfigResponse {
    public List<MemberGoods> memberGoodsConfigs;

    public static class MemberGoods extends UserData.MemberInfo.MemberGoods {
        /**
         * Static and non-final: shared by all goods and assignable at runtime, not values of each
         * item.
         */
        public static int payTypeOne = 1;
        public static int payTypeTwo = 2;
        public int headResId;
        public String name;
        public String comment;
        public String time;
    }
}
