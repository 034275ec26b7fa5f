// Stand-in for DSBridge DWebView (wendu.dsbridge): a WebView that registers Java objects by namespace and lets page
// scripts call their @JavascriptInterface methods through window._dsbridge.call("ns.method", '{"data":..,"_dscbstub":"cb"}');
// a method taking a CompletionHandler answers asynchronously by calling the page function named in _dscbstub, until
// it completes the call.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                int dot = methodName.lastIndexOf('.');
                Object target = javaScriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = dot < 0 ? methodName : methodName.substring(dot + 1);
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.opt("data");
                String callback = args.optString("_dscbstub", null);
                // Any @JavascriptInterface method with that name is taken, whatever its
                // parameters, and String or JSONObject parameters get converted arguments;
                // DSBridge itself only looks up methods taking (Object) or (Object,
                // CompletionHandler).
                Method method = target == null ? null : find(target, name);
                if (method == null) {
                    result.put("code", -1);
                    return result.toString();
                }
                Class<?>[] types = method.getParameterTypes();
                Object value;
                if (types.length == 2) {
                    value = method.invoke(target, convert(types[0], data), new CompletionHandler<Object>() {
                        private boolean done; // as DSBridge deletes the page callback once the call completes

                        @Override
                        public void complete(Object ret) {
                            setProgressData(ret);
                            done = true;
                        }

                        @Override
                        public void setProgressData(Object ret) {
                            if (!done) answer(callback, ret);
                        }
                    });
                } else if (types.length == 1) {
                    value = method.invoke(target, convert(types[0], data));
                } else {
                    value = method.invoke(target);
                }
                result.put("code", 0);
                if (value != null) result.put("data", value);
            } catch (Exception e) {
                try {
                    result.put("code", -1);
                } catch (Exception ignored) {
                }
            }
            return result.toString();
        }

        private Object convert(Class<?> type, Object data) throws Exception {
            if (data == null || data == JSONObject.NULL) return null;
            if (type == JSONObject.class && !(data instanceof JSONObject)) return new JSONObject(String.valueOf(data));
            if (type == String.class) return String.valueOf(data);
            return data;
        }

        private Method find(Object target, String name) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) return m;
            }
            return null;
        }

        private void answer(String callback, Object ret) {
            if (callback == null || callback.isEmpty()) return;
            // The result always reaches the page as a JSON string, with null sent as an empty
            // string, unlike DSBridge, which passes the value with its own JSON type.
            String script = callback + "(" + JSONObject.quote(ret == null ? "" : String.valueOf(ret)) + ")";
            post(() -> evaluateJavascript(script, null));
        }
    }
}
