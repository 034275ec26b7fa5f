/*
 * Serializable settings for one scene placement, with public fields and getters that return each
 * field unchanged. Nothing is defaulted or checked, so a field that was never set reads as null
 * through both the field and its getter.
 */
package com.telmeno.core.contentsdk.base.model;

import com.syvetor.vipgift.StringDecoder;

import java.io.Serializable;

public class SceneConfig implements Serializable {

    public String id;

    public String sceneId;

    public String placeId;

    public String adId;


    public String adInsertId;

    public String platformName;

    /**
     * Returns adId as stored, with no fallback to adInsertId when it is null.
     */
    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String sAdId = adId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sAdId;
    }

    /**
     * Returns adInsertId as stored, independent of adId.
     */
    public String getAdInsertId() {
        long startTime = System.currentTimeMillis();
        String sAdInsertId = adInsertId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sAdInsertId;
    }

    /**
     * Returns id unchanged; it is a separate field from sceneId and placeId.
     */
    public String getId() {
        long startTime = System.currentTimeMillis();
        String sId = id;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sId;
    }

    /**
     * Returns placeId unchanged, or null if it was never set.
     */
    public String getPlaceId() {
        long startTime = System.currentTimeMillis();
        String sPlaceId = placeId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sPlaceId;
    }

    /**
     * Returns platformName unchanged; this class does not check it against the ContentPlatform
     * constants.
     */
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String sPlatformName = platformName;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sPlatformName;
    }

    /**
     * Returns sceneId unchanged, or null if it was never set.
     */
    public String getSceneId() {
        long startTime = System.currentTimeMillis();
        String sSceneId = sceneId;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739181L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sSceneId;
    }
}
