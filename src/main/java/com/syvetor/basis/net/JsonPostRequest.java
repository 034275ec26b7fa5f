/*
 * Sends a JSON body to the server through Volley, encoding it with GZEncodeUtils on the way out
 * and gunzipping and decoding the reply on the way in. The raw reply is checked in
 * deliverResponse: a success code pair passes the string to a wrapper listener that turns it into
 * a JSONObject, and anything else becomes an error. The plain url and body are kept so each
 * outcome can be logged to CrashReporter.
 */
package com.syvetor.basis.net;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.syvetor.basis.crashreport.CrashReporter;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.FileUtils2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common version for json post request.
 *
 */
public class JsonPostRequest extends JsonRequest<String>{
	
	/**
	 * 成功返回码(公共返回Code)
	 */
	public static final int SUCCESS_CODE = 1;

	/**
	 * Unprefixed url as passed in; getUrl adds the prefix, and this copy is only used in logs and
	 * error reports.
	 */
	private String url;
	/**
	 * Plain body before encoding, kept for logs and error reports.
	 */
	private String requestBody;
	private boolean useAuth = true;
	private static final String DEFAULT_STRING = StringDecoder.decode(new byte[] {},
            new byte[] {});


	public JsonPostRequest(int method, String url, JSONObject body, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
		// Volley gets the encoded body. The wrapper parses the decoded reply into a JSONObject,
		// and a reply that is not valid JSON goes to errorListener instead.
		super(method, url, GZEncodeUtils.aEn3(body.toString()), new Response.Listener<String>() {
			
			@Override
			public void onResponse(String response) {
				if (listener != null) {
					try {
						JSONObject jsonObject = new JSONObject(response);
						listener.onResponse(jsonObject);
					} catch(JSONException e) {
						errorListener.onErrorResponse(new VolleyError(e));
					}
				}
			}
		}, errorListener);
		this.url = url;
		this.requestBody = body.toString();
		initRetryPolicy();
	}
	
	public JsonPostRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// -1 is Volley's deprecated GET-or-POST method, which sends POST because this request
		// always has a body.
		this(-1, url, body, listener, errorListener);
	}

	private void initRetryPolicy() {
		// 10 second timeout with no retries and no backoff, so a slow server fails once instead of
		// resending.
		setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 0));
	}
	
	public static CommonServerError buildServerError(String url, String requestBody,
			JSONObject jsonObject, String jsonText, int code) {
		// optInt and optString give 0 and an empty string when the fields are absent.
		int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[] {},
            new byte[] {}));
		String message = jsonObject.optString(StringDecoder.decode(new byte[] {},
            new byte[] {}));
		CommonServerError e = new CommonServerError(StringDecoder.decode(new byte[] {},
            new byte[] {}) + jsonObject);
		e.setStatus(code);
		e.setErrorCode(errorCode);
		e.setMessage(message);
		e.setResponse(jsonText);
		CrashReporter.getInstance().logServerError(url, requestBody, jsonObject);
		return e;
	}
	
	/**
	 * Chooses which url prefix {@link #getUrl()} uses.
	 * 
	 * @param value true for the first prefix
	 */
	public void setUseAuth(boolean value) {
		this.useAuth = value;
	}
	
	@Override
	protected void deliverResponse(String response) {
		try {
			if (response == null) {
				deliverError(new VolleyError(StringDecoder.decode(new byte[] {},
                        new byte[] {})));
				// Goes through this class's deliverError, so a null reply is wrapped like a
				// network error.
				return;
			}

			JSONObject jsonObject = new JSONObject(response);
			if (DebugUtils.isDebug()) {
				String formatText = StringDecoder.decode(new byte[] {},
                        new byte[] {});
				String text = "\n" + String.format(formatText, url, requestBody, jsonObject.toString()); 
			}
			// A reply without this nested object throws JSONException and is delivered as a
			// ParseError.
			JSONObject retObject = jsonObject.getJSONObject(StringDecoder.decode(new byte[] {},
                new byte[] {}));
			int code = retObject.optInt(StringDecoder.decode(new byte[] {},
                new byte[] {}));
			int subCode = retObject.optInt(StringDecoder.decode(new byte[] {},
                new byte[] {}), 0);
			if (code == SUCCESS_CODE && subCode == 0) {
				super.deliverResponse(response);
			} else {
				// Calls the parent directly so the built server error reaches the listener
				// unwrapped.
				super.deliverError(buildServerError(url, requestBody, retObject, response, code));
			}
			// Runs after delivery on both branches, but not when parsing threw.
			CrashReporter.getInstance().logResponse(url, requestBody, retObject);
		} catch (JSONException e) {
			super.deliverError(new ParseError(e));
		} 
	}

	@Override
	public String getUrl() {
		// useAuth is true unless setUseAuth changes it.
		if (useAuth) {
			return StringDecoder.decode(new byte[] {}, new byte[] {}) + super.getUrl();
		} else {
			return StringDecoder.decode(new byte[] {}, new byte[] {}) + super.getUrl();
		}
	}
	/**
	 * Wraps the error and any response body into a CommonServerError.
	 */
	@Override
	public void deliverError(VolleyError error) {
		JSONObject responseJson = new JSONObject();
		try {
			// This field is always 1 in the wrapped error.
			responseJson.put(StringDecoder.decode(new byte[] {},
                new byte[] {}), 1);
		} catch (Exception e) {
			
		}
		
		
		if (error.networkResponse != null && error.networkResponse.data != null) {
			try {
				// A response body that is not valid JSON is left out, and the wrapper still
				// carries the first field.
				responseJson.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), new JSONObject(new String(error.networkResponse.data)));
			} catch (Exception e) {
			}
		}
		
		CommonServerError commonServerError = new CommonServerError();
		commonServerError.setResponse(responseJson.toString());
		// The listener receives only the wrapper, not the original error. The original error text
		// reaches CrashReporter only in debug builds.
		super.deliverError(commonServerError);
		if (DebugUtils.isDebug()) {
			String formatText = StringDecoder.decode(new byte[] {},
                        new byte[] {});
			String text = String.format(formatText, url, requestBody, error.toString()); 
			String logText = "\n" + text;
			CrashReporter.getInstance().reportError(url, text);
		}
	}
	
	@Override
	protected Response<String> parseNetworkResponse(
			NetworkResponse response) {
		try {
			byte[] gzip = response.data;
			// The reply is gunzipped first and then decoded with aDe3. Any failure in either step
			// becomes a ParseError.
			String jsonString = GZEncodeUtils.aDe3(FileUtils2.gunzipToString(gzip));
			return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return Response.error(new ParseError(e));
		}
	}
}
