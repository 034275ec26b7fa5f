/*
 * Builds analytics event payloads as JSONObjects and funnels most of them through sendEvent.
 * sendEvent records each event into an EventStore, unless the ad service reports Android ID as
 * disabled, in which case it queues the event in memory. A single lazily created instance holds
 * the application context, the EventStore and that queue, while a static one-shot extra string is
 * shared by every caller. Ad-related calls are forwarded to AdReporter, URL events are stamped
 * with query parameters and saved straight to the store, and some events are also handed to
 * ThirdPartyUploader. Queued events are only recorded when flushPending(false) passes them back
 * through sendEvent.
 */
package com.telmeno.core.statistics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.third_party.ThirdPartyUploader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdReporter;
import unnamed.LogUtils;
import unnamed.StatCacheManager;
import unnamed.StatisticsFactory;

/**
 * 统计事件上报
 */
public class StatisticsReporter {
    /**
     * Holds the application context rather than the caller's context, so a long-lived singleton
     * does not keep an Activity reachable.
     */
    private Context appContext;
    /**
     * Destination for recorded events and for stamped URLs. It is created once in the constructor
     * and shared by every reporting method.
     */
    private EventStore eventStore;

    /**
     * Set once by getInstance; every later call returns this same object.
     */
    private static StatisticsReporter instance;
    /**
     * Stays null until the first event is queued. Only flushPending(false) empties it, and it
     * keeps events in arrival order, duplicates included.
     */
    private List<PendingEvent >pendingEvents;


    /**
     * Private so that getInstance is the only way to build the reporter.
     */
    private StatisticsReporter(Context context){
        this.appContext = context.getApplicationContext();
        eventStore = new EventStore(this.appContext);
    }

    /**
     * The outer null check avoids taking the lock on every call, and the inner check stops two
     * racing threads from each building an instance. The context passed after the first call is
     * ignored.
     */
    public static StatisticsReporter getInstance(Context context){
        long startTime = System.currentTimeMillis();
        if(instance ==null) {
            synchronized (StatisticsReporter.class) {
                if(instance == null) {
                    instance = new StatisticsReporter(context);
                }
            }
        }
        StatisticsReporter result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Pairs an event name with its payload for later replay. The payload is kept by reference and
     * may be null, so changes the caller makes to it afterwards are what gets replayed.
     */
    private class PendingEvent {
        String eventName;
        JSONObject eventData;
        public PendingEvent(String name, JSONObject data) {
            this.eventName = name;
            this.eventData = data;
        }
    }

    /**
     * Creates the queue on first use, then appends without checking for an equal event already
     * queued.
     */
    private void addPendingEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        if(pendingEvents==null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName,data));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both values go into one payload and are sent together, and field2 is then also passed to
     * SessionTracker as both an event and a page. Because sendEvent sits outside the try, a
     * JSONException only logs: the event is still sent with whatever fields were put before the
     * failure.
     */
    public void reportTwoFieldsWithSource(String filed1,String field2) {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),filed1);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),field2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        SessionTracker.getInstance().onEvent(field2);
        SessionTracker.getInstance().onPage(field2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Unlike reportTwoFieldsWithSource, sendEvent is inside the try, so a failed put means nothing
     * is sent at all.
     */
    public void reportSimpleEvent(String fieldValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fieldValue);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Requires a non-empty url and a positive timestamp, otherwise it only warns. The result is
     * saved straight into eventStore rather than going through sendEvent, so the Android ID queue
     * never holds these.
     */
    public void reportUrlEvent(String url, long timestamp){
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && timestamp > 0) {
            // The timestamp must fall on today's day of year. For example, an event stamped 23:59
            // yesterday is dropped at 00:01 even though it is two minutes old.
            if (!isSameDay(timestamp)) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733418L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // buildUpon keeps the url's existing query, and appendQueryParameter adds rather than
            // replaces, so a key already present in the url ends up listed twice.
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This stamp is the moment of saving, not the timestamp the caller passed in.
            builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
            String realUrl = builder.build().toString();
            LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + realUrl);
            eventStore.save(realUrl);
        } else {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an event with a null payload. If sendEvent queues it, the null is stored as is and
     * replayed later.
     */
    public void sendEmptyEvent() {
        long startTime = System.currentTimeMillis();
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes directly to the ad service's trackEvent instead of sendEvent, so the event is not
     * queued while Android ID is disabled. A put failure only logs, and the partial payload is
     * still tracked.
     */
    public void trackAdServiceEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportTwoFieldsWithSource, but without the SessionTracker calls.
     */
    public void reportPair( String eventName, String eventValue) {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventName);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one value and then hands the same JSONObject to ThirdPartyUploader. If sendEvent
     * queued it, the queued payload and the uploaded one are that same object.
     */
    public void reportAndUpload(String fieldValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fieldValue);
            // pendingExtra is consumed at most once. After being attached it is set to null, so
            // only the first reportAndUpload following setPendingExtra carries it. An empty string
            // counts as absent and is left in place.
            if (!TextUtils.isEmpty(pendingExtra)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingExtra);
                pendingExtra = null;
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            ThirdPartyUploader.getInstance().execUpload(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-value event. If the put throws, nothing is sent.
     */
    public void reportSingle(String fieldValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fieldValue);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * eventName is always put, while eventValue is added only when non-empty. The resulting
     * payload goes to both sendEvent and ThirdPartyUploader.
     */
    public void reportAndUploadPair( String eventName, String eventValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventName);
            if(!TextUtils.isEmpty(eventValue)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventValue);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            ThirdPartyUploader.getInstance().execUpload(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 禁用 Android ID 时先暂存事件，之后由 flushPending 补发
    public void sendEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The ad service is asked on every call, so each event follows the current setting. While
        // it reports true, events are queued in arrival order instead of recorded.
        if (ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId()) {
            addPendingEvent(eventName,data);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The caller's JSONObject is passed on as it is, and the caller may still hold and change
        // it.
        eventStore.record(eventName,data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * fieldKey is the only required input. If it is empty, the method returns without sending
     * anything. For example, ("a", "", "b") sends nothing, while ("", "k", "") sends a payload
     * holding only k.
     */
    public void reportIfNotEmpty(String fieldValue, String fieldKey,String paramFieldValue) {
        long startTime = System.currentTimeMillis();
        if(TextUtils.isEmpty(fieldKey)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fieldKey);
            // The two optional values are added only when non-empty, so the payload holds one, two
            // or three fields.
            if(!TextUtils.isEmpty(paramFieldValue)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),paramFieldValue);
            }
            if (!TextUtils.isEmpty(fieldValue)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldValue);
            }

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * The long is stored as a JSON number, not as a string. A failed put means nothing is sent.
     */
    public void reportStringAndLong(String stringValue,long longValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),stringValue);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),longValue);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Mutates the caller's object by adding the id to it, which replaces any existing value under
     * that key. A null payload is swapped for a fresh object, so the event is always sent with at
     * least the id.
     */
    public void reportJsonEvent(String eventId, JSONObject data) {
        long startTime = System.currentTimeMillis();
        if(data==null) {
            data = new JSONObject();
        }
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventId);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * request must be non-null because it is dereferenced directly. Fields whose value is null,
     * such as a null failReason or a missing city, are left out, because org.json's put with a
     * null value removes the key.
     */
    public void reportSceneAd(int result,SceneAdRequest request,String stage, String failReason, long loadingTime, Map<String,Object> extras){
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),result);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),request.getSceneTag());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),stage);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),failReason);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),request.getEntranceTag());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),request.getSourceTag());
            WxUserLoginResult userInfo = ServiceLocator.get(IUserService.class).getWxUserInfo();
            // getWxUserInfo may return null when no user info is available. In that case the city
            // field is simply omitted.
            String currentCity = userInfo!=null ? userInfo.getCurrentCity() : null;
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),currentCity);
            // loadingTime is included only when positive, so zero or negative values leave the
            // field out.
            if (loadingTime > 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadingTime);
            }
            // extras are applied last, so an extras entry whose key matches a field set above
            // overwrites that field. A value that JSONObject rejects, such as NaN, throws and
            // drops the whole event.
            if(extras!=null){
                for(Map.Entry<String,Object> entry : extras.entrySet()){
                    data.put(entry.getKey(),entry.getValue());
                }
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes its arguments unchanged to AdReporter's reportRequestEvent. Like the other AdReporter
     * forwarders below, it bypasses sendEvent and so ignores the Android ID queue.
     */
    public void reportAdLoad(SceneAdRequest request, String adUnitId, String outerId, int result, @Nullable Map<String, Object> extras, Map<String, Object> ttExtras) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).reportRequestEvent(request,adUnitId,outerId,result,extras,ttExtras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new callbacks object from a fresh StatisticsFactory on each call and registers it
     * with StatCacheManager.
     */
    public void syncUpload(){
        long startTime = System.currentTimeMillis();
        StatCacheManager.getInstance(appContext).registerLifecycleCallbacks(new StatisticsFactory().create());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to AdReporter's reportFailEvent without touching the arguments.
     */
    public void reportAdResult(SceneAdRequest request, String adUnitId, String outerId, int result, @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).reportFailEvent(request,adUnitId,outerId,result,extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to AdReporter's reportDisplayEvent. extras may be null.
     */
    public void reportAdEvent(String event, String adPosiId, String outerId, int showType, @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).reportDisplayEvent(event,adPosiId,outerId,showType,extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to AdReporter's reportShowEvent with the same argument order.
     */
    public void reportAdClickEvent(SceneAdRequest request, String adPosiId, String outerId, int showType,
                                   @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).reportShowEvent(request, adPosiId, outerId, showType,extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to AdReporter's reportLoadEvent. Both maps are passed through as given.
     */
    public void reportAdRequest(SceneAdRequest request, String adPosiId, String outerId, int event,
                                   @Nullable Map<String, Object> extras, Map<String,Object> ttExtras) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).reportLoadEvent(request, adPosiId, outerId, event,extras,ttExtras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Forwards to AdReporter's uploadWithCallbacks. The argument order differs from this method's
     * own parameter order only in name, not position.
     */
    public void reportAdStats(int adType, String adPosiId, String event, String outerId, String networkId) {
        long startTime = System.currentTimeMillis();
        AdReporter.getInstance(appContext).uploadWithCallbacks(adType,adPosiId,event,outerId,networkId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEmpty(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first three fields are always put, while extraId is added only when non-empty. An int
     * category is stored as a JSON number.
     */
    public void reportFourFields(int adCategory,String adSource,String adId, String extraId) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data=new JSONObject();

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adCategory);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSource);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adId);
            if(!TextUtils.isEmpty(extraId)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),extraId);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private UROIAdEnum.ADN parseAdNetwork(String networkId) {
        long startTime = System.currentTimeMillis();
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkId)){
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.other;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        }
    }
    /**
     * 是否与当前时间处于一年中的同一天（只比较 DAY_OF_YEAR）
     */
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTimeInMillis(timestamp);
        Calendar nowCalendar = Calendar.getInstance();
        // Both calendars use the device's default time zone, so the day boundary moves with the
        // device's zone setting.
        boolean result = eventCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR);
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1698891733418L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Like reportJsonEvent, this writes the name into the caller's own object, replacing any value
     * already under that key. A null payload becomes an empty object first.
     */
    public void reportWithPayload( String eventName, JSONObject eventValue) {
        long startTime = System.currentTimeMillis();
        if(eventValue == null) {
            eventValue = new JSONObject();
        }
        try {
            eventValue.put(StringDecoder.decode(new byte[]{}, new byte[]{}),eventName);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the other senders, eventId itself becomes the event name. A null map is sent as a
     * null payload.
     */
    public void reportMap( String eventId, Map<?,?> eventValue) {
        long startTime = System.currentTimeMillis();
        try {
            // JSONObject's map constructor throws NullPointerException for a null key. That is why
            // the catch is for Exception rather than only JSONException: such an event is dropped.
            JSONObject data = eventValue == null ? null : new JSONObject(eventValue);
            sendEvent(eventId, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static, so one value is shared across all callers, and volatile, so a value set on one
     * thread is seen by reportAndUpload on another.
     */
    private static volatile String pendingExtra;

    /**
     * Overwrites any value not yet consumed. Passing null or an empty string means the next
     * reportAndUpload adds nothing.
     */
    public static void setPendingExtra(String extra) {
        long startTime = System.currentTimeMillis();
        pendingExtra = extra;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the input unchanged when it cannot be parsed or any put fails, so callers always get
     * a string back. For "{}", the result is an object holding one nested object that carries key
     * and value under two names.
     */
    public static String putNestedFields(String json, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject returns null both when the key is missing and when it holds a
            // non-object value, so in either case a new nested object is put under that key.
            JSONObject eventData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (eventData == null) {
                eventData = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // A null value removes that field instead of writing null.
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            String result = jsonObject.toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733418L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    // 非延迟时补发暂存的事件并刷新统计缓存
    public void flushPending(boolean deferUpload) {
        long startTime = System.currentTimeMillis();
        // With deferUpload true, nothing happens: the queue keeps its events and the cache is not
        // flushed.
        if(!deferUpload) {
            if(pendingEvents!=null) {
                for(PendingEvent event : pendingEvents) {
                    // Replays in queue order through sendEvent, which decides again whether to
                    // record each event.
                    sendEvent(event.eventName,event.eventData);
                }
                // Clears rather than nulls the list, so the same list object is reused by later
                // queuing.
                pendingEvents.clear();
            }
            // Runs whenever deferUpload is false, even if nothing was queued.
            StatCacheManager.getInstance(appContext).flush();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733418L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
