package com.telmeno.core.adcore.core.managers;

import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

/** The last bidding result per position type, handed to the Baidu requests as custom parameters. */
public final class BidRecordManager {
    private static final BidRecordManager INSTANCE = new BidRecordManager();
    private final Map<Integer, ArrayMap<String, String>> records = new HashMap<>();

    public static BidRecordManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the winning eCPM and network of a position type's bidding. */
    public synchronized void record(int positionType, double ecpm, String source) {
        ArrayMap<String, String> record = new ArrayMap<>();
        record.put("ecpm", String.valueOf(ecpm));
        record.put("source", source);
        records.put(positionType, record);
    }

    /** The last result of the position type, or null when there was none. */
    public synchronized ArrayMap<String, String> getBaiduParams(int positionType, boolean bidding) {
        ArrayMap<String, String> record = records.get(positionType);
        if (record == null) {
            return null;
        }
        ArrayMap<String, String> params = new ArrayMap<>(record);
        params.put("bidding", bidding ? "1" : "0");
        return params;
    }
}
