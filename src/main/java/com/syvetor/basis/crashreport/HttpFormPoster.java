package com.syvetor.basis.crashreport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import com.syvetor.vipgift.StringDecoder;

/**
 * Posts a url-encoded form over http and logs the response.
 * 
 */
class HttpFormPoster {
	private static final String logTag = StringDecoder.decode(new byte[] {},
            new byte[] {});
	private static final int TIMEOUT_MS = 3000; // 3 seconds

	private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
		URLConnection conn = url.openConnection();
		if (conn instanceof HttpsURLConnection) {
			SSLContext context = SSLContext.getInstance(StringDecoder.decode(new byte[] {},
		            new byte[] {}));
			// Default trust managers, so the server certificate is verified
			context.init(new KeyManager[0], null, new SecureRandom());
			SSLSocketFactory socketFactory = context.getSocketFactory();
			HttpsURLConnection sslConn = (HttpsURLConnection) conn;
			sslConn.setSSLSocketFactory(socketFactory);
		}

		// Configure client for timeout, 3 seconds
		conn.setConnectTimeout(TIMEOUT_MS);
		conn.setReadTimeout(TIMEOUT_MS);
		return conn;
	}

	/**
	 * Post a form to http url, url-encoding each key and value, and log
	 * the lines of the response.
	 * 
	 * @param map form fields, keys and values are strings
	 * @param url target url
	 * @throws IOException if an I/O error occurs.
	 */
	static void postForm(Map<?, ?> map, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException,
			NoSuchAlgorithmException {
		URLConnection conn = openConnection(url);
		StringBuilder body = new StringBuilder();

		// Append form
		for (Iterator<?> iter = map.keySet().iterator(); iter.hasNext();) {
			if (body.length() != 0) {
				body.append('&');
			}

			String key = (String) iter.next();
			body.append(URLEncoder.encode(key, StringDecoder.decode(new byte[] {},
		            new byte[] {}))).append('=');
			body.append(URLEncoder.encode((String) map.get(key), StringDecoder.decode(new byte[] {},
		            new byte[] {})));
		}

		// Write form
		conn.setDoOutput(true);
		OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
		String logTag = HttpFormPoster.logTag;
		CrashLogger.log(logTag, StringDecoder.decode(new byte[] {},
		new byte[] {}));
		wr.write(body.toString());
		wr.flush();
		wr.close();

		// Read response if any
		CrashLogger.log(logTag, StringDecoder.decode(new byte[] {},
		new byte[] {}));
		BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		String line = null;
		while ((line = reader.readLine()) != null) {
			CrashLogger.log(logTag, line);
		}
		reader.close();
	}
	
}
