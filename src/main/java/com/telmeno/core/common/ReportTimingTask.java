/*
 * Runnable that reports one tracking event carrying a timestamp and a code, both fixed at
 * construction. run checks the timestamp and, if it passes, reportEvent builds a JSON property
 * object, logs the values and hands them to the SensorsDataTracker singleton.
 */
package com.telmeno.core.common;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.sensorsdata.SensorsDataTracker;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;

public class ReportTimingTask implements Runnable {
    private final long timestamp;
    private final int code;

    public ReportTimingTask(long timestamp, int code) {
        this.timestamp = timestamp;
        this.code = code;
    }

    /**
     * Tracking happens inside the try after both puts, so if either put throws, the stack trace is
     * printed and no event is sent.
     */
    private void reportEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            SensorsDataTracker.getInstance().trackWithProperties(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732912L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // Negative timestamps are skipped without any report: -1 sends nothing, while 0 is still
        // reported.
        if (timestamp >= 0) {
            reportEvent();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1698891732912L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
