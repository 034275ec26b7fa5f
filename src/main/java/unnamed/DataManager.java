/*
 * Process-wide singleton that sends two kinds of JSON POST requests through a JsonPostRequest and
 * reports progress as events on the default EventBus rather than returning results. requestData
 * posts RequestEvent code 0 before sending, 1 on a response and 2 on a failure. fetchPage posts
 * DataEvent code 10 before sending and 12 on a response, and routes failures through
 * onRequestError, which runs NetErrorHandler before posting code 11. Neither success event carries
 * the response body, so subscribers only learn the outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.NetErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DataManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DataManager instance;

    private final JsonPostRequest repository;
    /**
     * The application context is kept rather than the caller's, so the singleton does not hold an
     * Activity alive.
     */
    private Context appContext;
    private int pageSize;
    private int pageIndex;
    private long lastUpdateTime;

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final int INTERVAL_MS = 10 * 60 * 1000;

    private DataManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.repository = new JsonPostRequest(appContext);
    }

    /**
     * Only the first caller's context builds the instance; later calls return that same instance
     * whatever context they pass.
     */
    public static DataManager getInstance(Context context) {
        long timestamp_ = System.currentTimeMillis();
        try {
            // The outer check skips locking once the instance exists; the inner check under the
            // lock stops two threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized (DataManager.class) {
                    if (instance == null) {
                        instance = new DataManager(context);
                    }
                }
            }
            return instance;
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733088L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void requestData(String extra) {
        long timestamp_ = System.currentTimeMillis();
        try {
            // Code 0 marks the start; the listeners below post 1 on a response and 2 on an error,
            // so each request yields a start event followed by an outcome event.
            EventBus.getDefault().post(new RequestEvent(0));
            repository.postJsonParam(extra, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long timestamp_ = System.currentTimeMillis();
                    try {
                        // The second argument is null, so no data from the response reaches
                        // subscribers.
                        EventBus.getDefault().post(new RequestEvent(1, null));
                    } finally {
                        timestamp_ = System.currentTimeMillis() - timestamp_;
                        if (timestamp_ > 1698891733088L)
                            System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    long timestamp_ = System.currentTimeMillis();
                    try {
                        EventBus.getDefault().post(new RequestEvent(2));
                    } finally {
                        timestamp_ = System.currentTimeMillis() - timestamp_;
                        if (timestamp_ > 1698891733088L)
                            System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733088L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchPage(long userId, int pageIndex, int pageSize) {
        long timestamp_ = System.currentTimeMillis();
        try {
            EventBus.getDefault().post(new DataEvent(10));

            // The parameters go straight to the repository; they shadow the pageIndex and pageSize
            // fields, which this call leaves unchanged.
            repository.postJsonParams(userId, pageIndex, pageSize, responseObject -> {
                long timestamp_2s_ = System.currentTimeMillis();
                try {
                    // Code 12 is posted whatever the response contains; responseObject is not
                    // inspected.
                    EventBus.getDefault().post(new DataEvent(12));
                } finally {
                    timestamp_2s_ = System.currentTimeMillis() - timestamp_2s_;
                    if (timestamp_2s_ > 1698891733088L)
                        System.out.println(timestamp_2s_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }, error -> onRequestError(error));
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733088L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onRequestError(VolleyError error) {
        long timestamp_ = System.currentTimeMillis();
        try {
            // NetErrorHandler runs first, then code 11 is posted, so both happen for every
            // fetchPage failure.
            NetErrorHandler.handle(appContext, error);

            // 发送错误事件
            EventBus.getDefault().post(new DataEvent(11));
        } finally {
            timestamp_ = System.currentTimeMillis() - timestamp_;
            if (timestamp_ > 1698891733088L)
                System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
