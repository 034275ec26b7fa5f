/*
 * Sends a protobuf message over Volley and hands the decoded protobuf reply, or a VolleyError, to
 * the listeners held by the RequestBuilder2 base. A caller starts with newBuilder, which binds the
 * context's queue and the response prototype. The caller then sets the request message, and
 * optionally raw mode, before build or build2 copies those values into a ProtobufRequest.
 * createRequest wraps them in a ProtobufResponseRequest, whose getBody serialises the message and
 * whose getHeaders sends the log id. Returned bytes are decoded only at delivery, either straight
 * into the prototype's type or through a NetProtobuf.Response envelope whose code picks success or
 * a StarbabaServerError; both outcomes return through the outer deliverResponse and deliverError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.RequestBuilder2;
import com.telmeno.core.base.net.RequestQueueFactory;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builder-produced request whose three fields are fixed at construction and then handed to each
 * ProtobufResponseRequest that createRequest makes.
 */
public class ProtobufRequest<T extends Message> extends RequestBuilder2<ProtobufRequest<T>, T> {
    /**
     * request message，将序列化为二进制
     */
    private final Message requestMessage;
    /**
     * 用于返回的message反序列化为正确的类型
     */
    private final T responsePrototype;
    /**
     * true:响应体直接按prototype解析，不经过NetProtobuf.Response包装
     */
    private boolean rawResponse;

    /**
     * Only reachable through ProtobufRequestBuilder.build2; copies the builder's message,
     * prototype and raw flag, and sets the inherited requestMode to 0.
     */
    protected ProtobufRequest(ProtobufRequestBuilder<T> builder) {
        super(builder);
        requestMessage = builder.requestMessage;
        responsePrototype = builder.prototype;
        rawResponse = builder.rawResponse;
        requestMode = 0;
    }

    public static <T extends Message> ProtobufRequestBuilder<T> newBuilder(Context context, T prototype) {
        long startTime = System.currentTimeMillis();
        // The prototype is set here because setPrototype is private, so every builder from this
        // method carries the type later used to parse replies; the queue comes from
        // RequestQueueFactory for the given context.
        ProtobufRequestBuilder<T> builder = new ProtobufRequest.ProtobufRequestBuilder<T>(context, RequestQueueFactory.getQueue(context)).setPrototype(prototype);
        // The elapsed time is printed only when it exceeds this fixed constant; the same
        // measurement wraps many methods below and does not affect their results.
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733480L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Final success hop: the inner request's listener calls this with the already parsed message.
     * It logs the request and response when logging is on, then forwards to the base class
     * responseListener if one was set.
     */
    private void deliverResponse(final String logId, Message response) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DramaAListener);
            // The request message is printed as JSON via JsonFormat, or as an empty string when no
            // message was set.
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logId);
            // A null response skips JsonFormat entirely, as do responses whose simple class name
            // matches either of the two decoded names; only the remaining ones are printed as
            // JSON.
            if (response == null || response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            }
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The listener is used through a raw type, so the parsed T is passed on without a generic
        // check; with no listener the result is dropped after logging.
        if (responseListener != null) {
            ((Response.Listener) responseListener).onResponse(response);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733480L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final failure hop, mirroring deliverResponse: logs the context of the failed call, including
     * the error message or an empty string for a null error, then notifies the base class
     * errorListener if present.
     */
    private void deliverError(final String logId, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DramaAListener);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logId);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733480L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the Volley request for one call. The inherited AppContext and DramaAListener fill the
     * inner constructor's method and url parameters, and logId becomes both the header value and
     * the tag passed to the delivery methods. The two inner listeners route results back into this
     * object's deliverResponse and deliverError.
     */
    @Override
    protected Request<?> createRequest(final String logId, JSONObject jsonParams) {
        long startTime = System.currentTimeMillis();
        ProtobufResponseRequest<T> request = new ProtobufResponseRequest<T>(AppContext, DramaAListener, logId, requestMessage, responsePrototype, rawResponse, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                deliverResponse(logId, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(logId, error);
            }
        });
        // A retry policy from the builder wins. Otherwise each attempt times out after 10000 ms
        // with one retry, and with a backoff multiplier of 1.0 Volley's DefaultRetryPolicy raises
        // the timeout to 20000 ms for that retry.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
        }
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DramaAListener);
            // When url is set it is logged instead of the request message, so only one of the two
            // appears in this block.
            if (url != null) {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url.toString());
            } else {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logId);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733480L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }


    /**
     * used to parse pb
     */
    public static class ProtobufResponseRequest<T extends Message> extends Request<byte[]> {

        public static final int DEFAULT_FLAGS = 0;
        /**
         * Guards reading the success listener.
         */
        private final Object lock = new Object();
        /**
         * Header value sent by getHeaders; createRequest passes the log id here.
         */
        private final String authHeaderValue;
        /**
         * Serialised by getBody on demand; may be null, in which case no body is sent.
         */
        private final MessageLite bodyMessage;
        private final Response.Listener<T> successListener;
        /**
         * Used only for newBuilderForType, so its own field values never reach the parsed reply.
         */
        private final T prototype;
        /**
         * When true, handleResponse skips the NetProtobuf.Response envelope and parses the body
         * directly.
         */
        private final boolean rawResponse;

        /**
         * Stores its arguments only; method, url and errorListener go to Volley's Request, which
         * later calls errorListener through deliverError.
         */
        public ProtobufResponseRequest(int method, String url, final String logId, MessageLite bodyMessage, T prototype, boolean rawResponse, Response.Listener<T> successListener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            authHeaderValue = logId;
            this.bodyMessage = bodyMessage;
            this.successListener = successListener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        /**
         * Runs each time Volley writes the body, so the message is serialised afresh on every
         * attempt, retries included; returning null means no body.
         */
        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            if (bodyMessage != null) {
                byte[] data = bodyMessage.toByteArray();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733479L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return data;
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        /**
         * Builds a fresh message of the prototype's type from data and hands it to
         * successListener; the listener reference is read under lock and called outside it. A
         * decode failure is thrown to handleResponse, which turns it into a ParseError, while
         * empty data decodes to a message with every field at its default.
         */
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            if (successListener != null) {
                Response.Listener<T> listener;
                synchronized (lock) {
                    listener = successListener;
                }
                listener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The Content-Type value comes from StringDecoder.decode and is built anew on each call.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Decodes the bytes that parseNetworkResponse passed through unchanged, so protobuf
         * parsing happens at delivery time rather than on Volley's network thread.
         */
        protected void handleResponse(byte[] rawData) {
            long startTime = System.currentTimeMillis();
            try {
                if (rawResponse) {
                    deliverParsed(ByteString.copyFrom(rawData));
                } else {
                    // In wrapped mode the whole body is a NetProtobuf.Response, and its data field
                    // holds the bytes of the actual reply.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(rawData);
                    if (LogUtils.isEnabled()) {
                        int length = response.getData().size();
                        // Logging size is judged in whole thousands of bytes of the data field.
                        // For example, 7999 bytes gives 7 and the full envelope is printed as
                        // JSON, while 8000 bytes gives 8 and only the count is logged.
                        final int chunkCount = (length / 1000);
                        if (chunkCount <= 7) {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                        } else {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chunkCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Code 0 is the only success value; any other code, negative ones included,
                    // becomes a StarbabaServerError carrying the server's code and msg.
                    switch (response.getCode()) {
                        case 0:
                            deliverParsed(response.getData());
                            break;
                        default:
                            StarbabaServerError error = new StarbabaServerError();
                            error.setErrorCode(response.getCode());
                            error.setMessage(response.getMsg());
                            // Request.deliverError passes the error to the errorListener given to
                            // the constructor, which in createRequest leads on to the outer
                            // deliverError.
                            deliverError(error);
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtils.isEnabled()) {
                    e.printStackTrace();
                }
                // The ParseError takes over the original exception's stack trace, so its trace
                // shows where decoding failed rather than where the wrapper was created.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Passes the raw body through untouched, together with cache metadata from the response
         * headers; any exception while doing so is reported as a ParseError instead.
         */
        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response result;
            try {
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                result = Response.error(new ParseError(e));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * With a non-empty authHeaderValue, the map holds just that one header under a decoded
         * name. With null or empty, the headers from Volley's base Request are used, which there
         * is an empty map.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authHeaderValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authHeaderValue);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733479L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            } else {
                Map<String, String> headers = super.getHeaders();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733479L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
        }

        /**
         * Volley's delivery hook for a successful parse; all decoding and error routing is
         * delegated to handleResponse.
         */
        @Override
        protected void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            handleResponse(response);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Collects the request message, response prototype and raw flag on top of the url and params
     * inherited from BaseBuilder. Its constructor is private, so instances come only from
     * ProtobufRequest.newBuilder.
     */
    public static class ProtobufRequestBuilder<T extends Message> extends RequestBuilder2.BaseBuilder<ProtobufRequest<T>, T> {
        private Message requestMessage;
        private T prototype;
        /**
         * Defaults to the wrapped NetProtobuf.Response format until enableRawResponse or
         * beginRequest is called.
         */
        private boolean rawResponse = false;

        private ProtobufRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Accepts any Message type, independent of T. Calling it again replaces the earlier
         * message, and null leaves the request without a body.
         */
        public <M extends Message> ProtobufRequestBuilder<T> setRequestMessage(M requestMessage) {
            long startTime = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * One-way switch: this builder has no setter that turns raw mode off again.
         */
        public ProtobufRequestBuilder<T> enableRawResponse() {
            long startTime = System.currentTimeMillis();
            rawResponse = true;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Same effect as setRequestMessage; setBody and requestData are interchangeable with it.
         */
        public <M extends Message> ProtobufRequestBuilder<T> setBody(M requestMessage) {
            return setRequestMessage(requestMessage);
        }

        public <M extends Message> ProtobufRequestBuilder<T> requestData(M requestMessage) {
            return setRequestMessage(requestMessage);
        }

        /** The answer is the response message itself, not wrapped in NetProtobuf.Response. */
        public ProtobufRequestBuilder<T> beginRequest() {
            return enableRawResponse();
        }

        private ProtobufRequestBuilder<T> setPrototype(T prototype) {
            long startTime = System.currentTimeMillis();
            this.prototype = prototype;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Fills params with an empty JSONObject when unset, so later code sees a non-null object.
         * It refuses to build without a url, throwing IllegalArgumentException before any request
         * object exists.
         */
        public ProtobufRequest<T> build2() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException err = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733479L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw err;
            }
            ProtobufRequest<T> protobufRequest = new ProtobufRequest<T>(this);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protobufRequest;
        }

        /**
         * Overrides the base build with the same checks as build2, returning the result typed as
         * RequestBuilder2.
         */
        @Override
        public RequestBuilder2 build() {
            long startTime = System.currentTimeMillis();
            ProtobufRequest<T> protobufRequest = build2();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1698891733479L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protobufRequest;
        }
    }
}
