/*
 * Serializable settings for one content placement, filled from JSON by fastjson. The ad code
 * fields are read from the JSON names in their @JSONField annotations. Besides the plain fields,
 * it gives a session id created on first read and an int channel id taken from the first entry of
 * channelIds.
 */
package com.telmeno.core.contentsdk.base.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

import java.io.Serializable;
import java.util.List;

import unnamed.AdReportUtils;

public class ContentConfig implements Serializable {

    /**
     * 用户定向id
     */
    public String audienceId;
    public String promoteId;
    public String stgId;

    public String sourceId;

    /**
     * 产品id
     */
    public String prdId;

    /**
     *  展示样式
     */
    public String style;

    /**
     * 内容标识
     */
    public String contentPosId;

    /**
     * 内容名称
     */
    public String contentPosName;

    public String platform;

    /**
     * 内容类型
     */
    public String type;

    /**
     * 广告id
     */
    public String adPosId;
    /**
     * Only the first entry is read, by getChannelId.
     */
    public List<String> channelIds;

    /**
     * 穿山甲广告id
     */
    @JSONField(name = "incentiveAdvertisingId")
    public String csjAdCodeExciteId;
    @JSONField(name = "feedAdvertisingIdBetweenChapters")
    public String csjAdCodeMidId;

    @JSONField(name = "feedAdvertisingIdBeforeChapters")
    public String csjAdCodePreId;
    @JSONField(name = "homeScreenInsertAdvertisingId")
    public String csjAdCodeInsertId;
    @JSONField(name = "baseBannerAdvertisingId")
    public String csjAdCodeBannerId;

    /**
     * The field is not transient, so Java serialization carries an assigned id over to the copy.
     */
    private String mSessionId;
    /**
     * When the field is null or empty, an id is generated on first read and kept. Later calls
     * return the same value until setSessionId replaces it.
     */
    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(mSessionId)) {
            mSessionId = AdReportUtils.generateUniqueId();
        }
        String sSessionId = mSessionId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739179L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sSessionId;
    }


    /**
     * Setting null or an empty string makes the next getSessionId generate a new id.
     */
    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        mSessionId = sessionId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739179L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Falls back to 1090 whenever no number can be read. For example, a null or empty list gives
     * 1090, ["12","34"] gives 12, and [null] or [""] gives 1090. ["abc"] or [" 12"] fails to parse
     * and also gives 1090.
     */
    public int getChannelId() {
        long startTime = System.currentTimeMillis();
        int channelId = 1090;
        if (channelIds == null || channelIds.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739179L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channelId;
        }
        String channelStr = channelIds.get(0);
        if (TextUtils.isEmpty(channelStr)) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739179L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channelId;
        }
        // A parse failure keeps the default instead of throwing.
        try {
            channelId = Integer.parseInt(channelStr);
        } catch (Exception e){
            // IGNORE;
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739179L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelId;
    }
}
