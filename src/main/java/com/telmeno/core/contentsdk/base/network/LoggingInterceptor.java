/*
 * An OkHttp interceptor that rewrites one JSON-valued request header and logs traffic when debug
 * logging is enabled. In intercept, the header is parsed as JSON (a fallback text is used when it
 * is missing or empty), one field is removed if present, and a rebuilt request goes down the
 * chain; otherwise the original goes unchanged. logRequest runs before chain.proceed and
 * logResponse after it, and both read from the original request, so the logs still show the
 * removed field. Bodies are read from copies, so the request still sends and the caller can still
 * read the response.
 */
package com.telmeno.core.contentsdk.base.network;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

final class LoggingInterceptor implements Interceptor {
    /**
     * Returns the response body as text, or "" when there is no body or its declared length is 0.
     * The entire source is buffered first and a clone is read, so the response keeps its bytes for
     * whoever consumes it next.
     */
    private String readResponseBody(@Nullable ResponseBody responseBody) {
        long currentTimeMillis = System.currentTimeMillis();
        if (responseBody == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739187L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        BufferedSource source = responseBody.source();
        // contentLength is -1 when the length is unknown, which still passes the != 0 check below,
        // so only an explicit zero length yields "".
        long contentLength = responseBody.contentLength();
        try {
            // An IOException here is ignored, and whatever has been buffered so far is read.
            source.request(Long.MAX_VALUE);
        } catch (IOException unused) {
        }
        Buffer buffer = source.getBuffer();
        MediaType contentType = responseBody.contentType();
        // charset(UTF_8) returns UTF-8 when the media type has no charset parameter. A null
        // content type leaves charset null until the UTF-8 fallback below.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        if (contentLength != 0) {
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
            }
            // Read a copy so the body stays available to the caller
            String body = buffer.clone().readString(charset);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739187L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return body;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return "";
    }

    /**
     * Logs the request's method, URL, one header, its body and the response body as one debug
     * line. When debug logging is off it returns before any body is read, so both bodies are
     * untouched.
     */
    private void logResponse(Request request, Response response) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!LogUtils.isDebugEnabled()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739187L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        HttpUrl url = request.url();
        // header is null when absent, and string concatenation then prints "null".
        String header = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String method = request.method();
        String readRequestBody = readRequestBody(request.body());
        String readResponseBody = readResponseBody(response.body());
        LogUtils.logDebugWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + method
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + header
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + readRequestBody
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + readResponseBody
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Logs the same method, URL, header and request body as logResponse, without the response
     * body, and likewise does nothing unless debug logging is enabled.
     */
    private void logRequest(Request request) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!LogUtils.isDebugEnabled()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739187L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        HttpUrl url = request.url();
        String header = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String method = request.method();
        String readRequestBody = readRequestBody(request.body());
        LogUtils.logDebugWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + method
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + header
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + readRequestBody
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Serializes the body into a fresh Buffer and decodes it, using the content type's charset or
     * UTF-8. Consuming this private buffer does not touch the request itself.
     */
    private String readRequestBody(@Nullable RequestBody requestBody) {
        long currentTimeMillis = System.currentTimeMillis();
        if (requestBody == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739187L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            // If writing fails, the error is logged and the method goes on to decode whatever
            // reached the buffer, possibly "".
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        MediaType contentType = requestBody.contentType();
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        if (charset == null) {
            charset = StandardCharsets.UTF_8;
        }
        String body = buffer.readString(charset);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return body;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        Request request = chain.request();
        Headers headers = request.headers();
        // headers.get returns the last value when the header appears more than once, or null when
        // it is absent.
        String str = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Request request2 = null;
        try {
            // A missing or empty header is replaced by a fixed fallback text so that parsing can
            // still proceed.
            JSONObject jSONObject = new JSONObject(str == null || str.isEmpty()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str);
            // Strip one field from the JSON header before the request is sent
            if (jSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jSONObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // set replaces every existing value of the header with the trimmed JSON. Only the
                // header list changes; URL, method and body carry over from the original through
                // newBuilder.
                Headers build = headers.newBuilder()
                        .set(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.toString()).build();
                request2 = request.newBuilder().headers(build).build();
            }
        } catch (JSONException e) {
            // Malformed JSON is logged, and the request is sent unmodified rather than failing the
            // call.
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            request2 = null;
        }
        if (request2 == null) {
            request2 = request;
        }
        // Logging uses the original request, both here and after proceed. If proceed throws an
        // IOException, logResponse is skipped and the exception reaches the caller.
        logRequest(request);
        Response proceed = chain.proceed(request2);
        logResponse(request, proceed);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return proceed;
    }
}
