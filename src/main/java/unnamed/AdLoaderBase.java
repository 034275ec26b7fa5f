/*
 * Shared behaviour for ad loaders built on AdLoader: parsing and classifying an eCPM value,
 * building a report map keyed by source type, creating Baidu request parameters from bid records,
 * reporting show failures through whichever listener interface is present, and filling statistics
 * fields from an ad-info object read by reflection. parseEcpm writes the ecpm field that
 * getEcpmStatus later reads, so the status reflects the latest parse, or the initial value if no
 * parse has run. isBidding feeds both the status choice and the Baidu parameter lookup. Each
 * method times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.managers.BidRecordManager;

import java.lang.reflect.Field;
import java.util.HashMap;

abstract class AdLoaderBase extends AdLoader {
    /**
     * Sentinel stored when parseEcpm gets null or an empty string.
     */
    private static final double INVALID_VALUE = -1d;
    /**
     * Sentinel stored when parseEcpm cannot parse a non-empty string.
     */
    private static final double ERROR_VALUE = -2d;
    private static final double TINY_VALUE = Double.MIN_VALUE;
    /**
     * Starts at Double.MIN_VALUE, the smallest positive double, which differs from both negative
     * sentinels; getEcpmStatus reads this exact value as no parse having happened yet.
     */
    private double ecpm = TINY_VALUE;

    public AdLoaderBase(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adConfigKey) {
        super(ctx, adSource, positionConfigItem, adListener, params, adConfigKey);
    }


    /**
     * 根据广告加载器的ECPM和广告源类型构建上报参数
     */
    protected HashMap<String, Object> buildReportMap(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, Object> hashMap = new HashMap<>();
        if (adLoader != null) {
            // The eCPM is scaled by 100 and the int cast truncates toward zero, so 1.237 becomes
            // 123.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (adLoader.getEcpm() * 100));
            // getSource() is dereferenced without a null check.
            String sourceType = adLoader.getSource().getSourceType();
            // Source types are tested in order and the first match stores code 1, 2, 3, 4, 5 or 9
            // under the same decoded key; a type matching none of them, including null, falls
            // through to code 10.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } else {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                    } else {
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        } else {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                            } else {
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                } else {
                                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Elapsed time for this call; the print below runs only past the fixed threshold.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

    final boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only when the inherited property field equals 5.
        boolean pro = property == 5;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pro;
    }

    /**
     * Returns the parsed value and also stores it in ecpm. For example "12345" gives 123.45, "abc"
     * throws inside the try and yields -2, and null or "" yields -1.
     */
    final double parseEcpm(@Nullable String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (value != null) {
            if (!value.isEmpty()) {
                try {
                    ecpm = Double.parseDouble(value);
                    // The stored value is the input divided by 100, so "250" becomes 2.5.
                    ecpm /= 100;
                } catch (Exception e) {
                    // Any exception from parsing, such as NumberFormatException, is caught, so
                    // callers never see a throw.
                    ecpm = ERROR_VALUE;
                }
                double d = ecpm;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891733129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return d;
            }
        }
        // Reached for null or empty input; the literal -1d returned below equals INVALID_VALUE.
        ecpm = INVALID_VALUE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1d;
    }


    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unconditionally reports that eCPM calculation is supported.
        return true;
    }

    final String getEcpmStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        // Picks one of four decoded strings by exact comparison: -1 gives the first; the untouched
        // initial value gives the second when bidding and the third otherwise; every other value,
        // including the -2 error sentinel and real prices, gives the fourth. Exact double equality
        // is reliable here because the sentinels are assigned directly, never computed.
        String ret = ecpm == INVALID_VALUE ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                (ecpm == TINY_VALUE ? (isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    protected void notifyShowFailed(int errorCode, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no listener the failure is dropped silently.
        if (adListener != null) {
            // IAdListener2 receives the code and message wrapped in an ErrorInfo; a plain
            // IAdListener only learns that showing failed, without details.
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected RequestParameters.Builder createRequestParameters() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Parameters are looked up by position type and bidding state and may come back null,
        // which the code below handles.
        ArrayMap<String, String> baiduParams = BidRecordManager.getInstance().getBaiduParams(positionType, isBidding());

        // The log line is built before the null check and substitutes an empty string when no
        // parameters exist.
        LogUtils.verboseChunked(AD_LOG_TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isBidding()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(baiduParams != null ? baiduParams.toString() : "").toString());

        if (baiduParams != null) {
            // Copies four entries from the bid-record map into custom extensions under decoded
            // keys; a key absent from the map contributes a null value, since ArrayMap.get returns
            // null for missing keys.
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            baiduParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            baiduParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            baiduParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            baiduParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The whole parameter map's text form is stored as the request id on the statistics
            // bean.
            mStatisticsAdBean.setCsjRequestId(baiduParams.toString());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * 把对象及其字段变字符串，方便调试
     */
    protected String describeObject(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null argument throws NullPointerException here.
        Class<?> cls = o.getClass();
        StringBuilder sb = new StringBuilder();
        // A system property is read once and appended after the class name and after each field as
        // a separator.
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(cls.getName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(property);
        // getDeclaredFields covers only fields of the runtime class itself, not inherited ones.
        for (Field field : cls.getDeclaredFields()) {
            // Makes private fields readable; if reading still fails, tmp stays null and the text
            // "null" is appended.
            field.setAccessible(true);
            sb.append("  ");
            sb.append(field.getName());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object tmp = null;
            try {
                tmp = field.get(o);
            } catch (IllegalAccessException e) {
                // ignore,有些字段取不出来，敬请忽视。
            }
            sb.append(tmp);
            sb.append(property);
        }
        String sb2 = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * 不同API获取方式，可以重写该方法。默认返回null
     */
    protected Object fetchAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With this default, setAdvertisersEvent finds no ad info and stores nulls, unless a
        // subclass overrides the method.
        return null;
    }

    @Override
    protected void setAdvertisersEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = null;
        String desc = null;
        String adName = null;
        String appPackage = null;
        String developerName = null;
        Object adInfo = null;
        try {
            // Any Throwable from an override is logged and treated the same as no ad info.
            adInfo = fetchAdInfo();
        } catch (Throwable e) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null) {
            // Six fields are read by decoded names from the ad-info object.
            ReflectUtils reflect = ReflectUtils.reflect(adInfo);
            Object titleObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object descObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object adNameObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object appPackageObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object developerObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object appVersionObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            // Only String values are kept; a field of any other type leaves its variable null.
            if (titleObj instanceof String) {
                title = (String) titleObj;
            }
            if (descObj instanceof String) {
                desc = (String) descObj;
            }
            if (adNameObj instanceof String) {
                adName = (String) adNameObj;
            }
            if (appPackageObj instanceof String) {
                appPackage = (String) appPackageObj;
            }
            if (developerObj instanceof String) {
                developerName = (String) developerObj;
            }
            // The app version value is only logged, never stored on the statistics bean.
            LogUtils.debugChunked(AD_LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appPackage
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + developerName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersionObj);
        }
        // These setters run even when no ad info was found, so earlier statistics values are
        // overwritten with null.
        mStatisticsAdBean.setAdAppName(adName);
        mStatisticsAdBean.setAdAppDeveloperName(developerName);
        mStatisticsAdBean.setAdAppPackageName(appPackage);
        mStatisticsAdBean.setAdDesc(desc);
        mStatisticsAdBean.setAdTitle(title);
        // Elapsed time for the whole method, printed only past the fixed threshold.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891733129L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
