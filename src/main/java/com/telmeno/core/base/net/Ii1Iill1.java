package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/** NetRequest under its obfuscated names (used by ApiReporter): a JSON request to the app's server. */
public class Ii1Iill1 {
    private final NetRequest request;

    Ii1Iill1(NetRequest request) {
        this.request = request;
    }

    public static Builder lIIIiiI(Context context) {
        return new Builder(context);
    }

    /** Sends the request. */
    public void illIIl() {
        request.request();
    }

    public void ll1l11l() {
        request.request();
    }

    public static class Builder {
        private final NetRequest.JsonBuilder builder;

        Builder(Context context) {
            builder = NetRequest.requestBuilder(context).expectJson();
        }

        public Builder lIilIlI1(String url) {
            builder.url(url);
            return this;
        }

        public Builder ll1l11l(String url) {
            return lIilIlI1(url);
        }

        public Builder illIIl(JSONObject json) {
            builder.json(json);
            return this;
        }

        public Builder l11i(Response.Listener<JSONObject> listener) {
            builder.success(listener);
            return this;
        }

        public Builder i1l111II(Response.Listener<JSONObject> listener) {
            return l11i(listener);
        }

        public Builder li1llI1ll(Response.ErrorListener listener) {
            builder.fail(listener);
            return this;
        }

        public Builder l1I1(int method) {
            builder.method(method);
            return this;
        }

        public Ii1Iill1 lIIIiiI() {
            return new Ii1Iill1(builder.build());
        }

        public Ii1Iill1 lilIii() {
            return lIIIiiI();
        }
    }
}
