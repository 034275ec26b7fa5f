/*
 * Maps exceptions from content-SDK network calls to StarbabaServerError codes, and maps Volley
 * errors to user-facing VolleyErrors whose text comes from string resources. toVolleyError returns
 * null for a cancellation. toUserError accepts that null and replaces it with the generic error
 * message. getNetModeMessage and getNetModeHint each pick one of two texts by the net mode
 * reported by the IModuleSceneAdService from ServiceLocator. The class holds no state and only
 * exposes static methods.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.R;
import com.telmeno.core.contentsdk.base.module.ApplicationContextModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.syvetor.vipgift.StringDecoder;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;

/**
 * Package-private static helper, so only classes in this package can call it.
 */
final class NetworkErrors {

    /**
     * Throwing here stops creation even through reflection; the message is the class's simple name
     * plus a decoded suffix.
     */
    private NetworkErrors() {
        throw new RuntimeException(NetworkErrors.class.getSimpleName() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    
    /**
     * 将异常转换为业务库错误信息，取消时返回 null。
     *
     * @param e 异常
     * @return VolleyError
     */
    @Nullable
    static VolleyError toVolleyError(Exception e) {
        // Branch order matters: ConnectException is a subclass of SocketException, so it must be
        // tested before the combined socket branch or it would get -11110005 instead of -11110003.
        long startTime = System.currentTimeMillis();
        VolleyError result;
        // Already the target type, so it is returned as is with its own code and message.
        if (e instanceof StarbabaServerError) {
            StarbabaServerError error = (StarbabaServerError) e;
            result = error;
        } else if (e instanceof JSONException) {
            // A JSONException, such as a malformed response body, becomes code -11110002.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            StarbabaServerError error = new StarbabaServerError();
            error.setErrorCode(-11110002);
            error.setMessage(message);
            result = error;
        } else if (e instanceof ConnectException) {
            // A failed connection maps to -11110003.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            StarbabaServerError error = new StarbabaServerError();
            error.setErrorCode(-11110003);
            error.setMessage(message);
            result = error;
        } else if (e instanceof SocketTimeoutException) {
            // A socket timeout maps to -11110004.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            StarbabaServerError error = new StarbabaServerError();
            error.setErrorCode(-11110004);
            error.setMessage(message);
            result = error;
        } else if (e instanceof CancellationException) {
            // Cancellation produces no error at all, which is why the method is @Nullable.
            result = null;
        } else if (e instanceof UnknownHostException || e instanceof UnknownServiceException || e instanceof SocketException) {
            // Failed host lookups, unknown services and any other SocketException share code
            // -11110005.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            StarbabaServerError error = new StarbabaServerError();
            error.setErrorCode(-11110005);
            error.setMessage(message);
            result = error;
        } else {
            // Every other exception falls back to -11110001, including a null argument, since
            // instanceof is false for null.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            StarbabaServerError error = new StarbabaServerError();
            error.setErrorCode(-11110001);
            error.setMessage(message);
            result = error;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        return result;
    }

    /**
     * Returns the first decoded text when the scene-ad service reports net mode 0 and the second
     * for any other mode.
     */
    static String getNetModeMessage() {
        long startTime = System.currentTimeMillis();
        if (ServiceLocator.getService(IModuleSceneAdService.class).getNetMode() == 0) {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
            return string;
        }

        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        return string;
    }

    /**
     * Makes the same net-mode choice as getNetModeMessage, but returns its own pair of texts.
     */
    static String getNetModeHint() {
        long startTime = System.currentTimeMillis();
        if (ServiceLocator.getService(IModuleSceneAdService.class).getNetMode() == 0) {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
            return string;
        }

        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        return string;
    }
    
    /**
     * 业务库错误信息转换为面向用户基本错误的信息，如网络错误。
     *
     * @param e Volley Error
     * @return VolleyError
     */
    @NonNull
    static VolleyError toUserError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        // The context is fetched before branching, so even a pass-through call reads
        // ApplicationContextModule from ModuleRegistry.
        Context context = ModuleRegistry.getModule(ApplicationContextModule.class).getApplicationContent();
        // A null error, as toVolleyError returns on cancellation, gets the generic message, so the
        // result is never null.
        if (e == null) {
            e = new VolleyError(context.getString(R.string.content_sdk_error_message));
        } else if (e instanceof NoConnectionError) {
            e = new VolleyError(context.getString(R.string.content_sdk_error_message_no_network));
        } else if (e instanceof NetworkError) {
            e = new VolleyError(context.getString(R.string.content_sdk_error_message_network_error));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739190L){    System.out.println( elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));  }
        // Any other error is returned unchanged, keeping its own message.
        return e;
    }
}
