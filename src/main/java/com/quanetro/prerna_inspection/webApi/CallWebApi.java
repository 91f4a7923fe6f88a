/*
 * Sends HTTP requests to a web API and returns the response body as a String, typed as Object.
 * Each public static method builds the request URL from the static base `url` (or `urlForFile`, or
 * a passed-in base) plus a method name. It sets JSON and `Token` headers, optionally writes a
 * body, and reads the reply line by line. Status 200 (and also 201 for the Apache-client variant)
 * returns the body. Other statuses return whatever `ResponseStatusCode.getResponsefromstatuscode`
 * maps the code to. The class keeps shared static state: the base URLs and the last built
 * `completeUrl`, and the GET method also refills the static `buffer`.
 */
package com.quanetro.prerna_inspection.webApi;

import android.util.Base64;

import com.quanetro.prerna_inspection.utility.ResponseStatusCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class CallWebApi {

	/**
	 * BaseURL is null, so `url` and `completeUrl` also start as null. `url` must be assigned
	 * before any request. While it is null, string concatenation yields text starting with "null",
	 * and `new URL` throws MalformedURLException.
	 */
	public static final String BaseURL = null;

	public static String url = BaseURL;

	/**
	 * Several methods overwrite this field: the GET method, `callWebApiPostMethod`, the token
	 * call, the saving call and both file calls. The mode methods declare a local of the same
	 * name, so after them this field still holds the URL from the last of the others.
	 */
	public static String completeUrl = url;

	/**
	 * Base address used only by `callWebApiPostMethodForFile`. It has to be set before that method
	 * is called.
	 */
	public static String urlForFile;
	
	/**
	 * Only the GET method fills this field. It keeps the last GET response body until the next GET
	 * replaces it.
	 */
	public static StringBuffer buffer = null;

	// Call WEB-API by HTTPGet Method
	public static Object callWebApiWihQueryString(String webApiMethodName,
			String query, String token) throws ClientProtocolException,
			IOException {
		int respCode;
		completeUrl = url + webApiMethodName + "?" + query;
		URL obj = new URL(completeUrl);
		// This method uses a plain HttpURLConnection cast, so it works with both http and https
		// base URLs, unlike the POST variants below.
		HttpURLConnection conn = (HttpURLConnection) obj.openConnection();

		conn.setRequestMethod("GET");

		// add request header
		conn.setRequestProperty("Accept", "application/json");
		conn.setRequestProperty("Token", token);
		// 1 * 120000 ms is 120 seconds, for both read and connect timeouts.
		conn.setReadTimeout(1 * 120000);
		conn.setConnectTimeout(1 * 120000);

		conn.connect();
		// Any status other than 200 goes to the else branch, including 201 and 204.
		respCode = conn.getResponseCode();

		if (respCode == 200) {
			InputStream stream = conn.getInputStream();
			BufferedReader in = new BufferedReader(
					new InputStreamReader(stream));

			String line;
			buffer = new StringBuffer();
			// readLine strips line terminators, so a body "{\n\"a\":1\n}" comes back as
			// "{\"a\":1}".
			while ((line = in.readLine()) != null) {
				buffer.append(line);
			}

			String result = buffer.toString();
			stream.close();
			conn.disconnect();
			return result;
		} else {
			String result = null;
			// The error body is not read; the caller gets only the mapped text for the code.
			result = ResponseStatusCode.getResponsefromstatuscode(respCode);
			conn.disconnect();
			return result;
		}
	}
	
	
	
	// Call WEB-API by HTTPPost Method with mode 2
		public static Object callWebApiPostMethodwithMode2(String webApiMethodName,String jSonData,
				String mode,String token) throws ClientProtocolException,
				IOException {
			int rspCode;
			String completeUrl = url + webApiMethodName + "?" + mode;
			DefaultHttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(completeUrl);
			
			// The JSON text is encoded as UTF-8 in the request entity.
			StringEntity jSon = new StringEntity(jSonData, "UTF-8");
			post.setEntity(jSon);
			post.setHeader("Token",token);
			
			// add header
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/json");
			post.setHeader("Accept-Encoding", "UTF-8");

			new BasicResponseHandler();
			HttpResponse response = client.execute(post);

			String to = null;
			rspCode = response.getStatusLine().getStatusCode();

			// Unlike the HttpURLConnection variants, a 201 Created also returns the entity body
			// here.
			if ((rspCode == 200) || (rspCode == 201)) {
				to = EntityUtils.toString(response.getEntity());
			}
			else {
				to = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			}

			// Each call creates its own client, so shutting its connection manager down releases
			// every connection that client opened.
			client.getConnectionManager().shutdown();
			return to;

		}
	
	
	

	// Call WEB-API by HTTPPOST Method
	public static Object callWebApiPostMethod(String webApiMethodName,
			String queryString, String token) throws ClientProtocolException, IOException,
			KeyManagementException, NoSuchAlgorithmException {
		int rspCode;
		// A trailing slash is appended instead of a query, so name "Save" gives url + "Save/".
		completeUrl = url + webApiMethodName + "/";
		URL url = new URL(completeUrl);

		// The cast needs an https base URL; an http URL makes openConnection return a non-HTTPS
		// connection and the cast throws ClassCastException.
		HttpsURLConnection urlConnection = (HttpsURLConnection) url
				.openConnection();
		urlConnection.setRequestProperty("Token",token);
		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");
		urlConnection.setRequestProperty("Token",token);
		SSLContext sslcontext = SSLContext.getInstance("TLS");
		// Passing null key and trust managers makes TLS use the platform's default ones.
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		// getOutputStream opens the connection and starts the request, so every header must be set
		// before this line. The later connect() is then ignored because the connection is already
		// open.
		OutputStream osw = urlConnection.getOutputStream();

		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(osw);
			// OutputStreamWriter without a charset encodes the body in the platform default
			// charset. Closing the writer also closes `osw`.
			out.write(queryString.toString());
			// Flush the streams.
			out.flush();
			out.close();
		} catch (Exception e) {

		}

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			// The request asked for gzip itself, so the stream is unwrapped here only when the
			// server reports gzip content encoding; otherwise the raw stream is read.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					"gzip".equalsIgnoreCase(urlConnection.getContentEncoding()) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}

	
	// Authenticates with Basic auth and returns the "Token" response header
	public static Object callWebApiPostMethodForToken(String webApiMethodName,
			String user, String pass) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {

		completeUrl = url + webApiMethodName + "/";
		URL url = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) url
				.openConnection();
		// For user "a" and pass "b", "a:b" encodes to "YTpi" once the trailing newline is dropped,
		// and the header becomes "Basic YTpi".
		String authuser = user + ":" + pass;
		String authpass = Base64.encodeToString(authuser.getBytes("UTF-8"),
				Base64.DEFAULT);
		// drop the trailing newline added by Base64.DEFAULT
		authpass=authpass.substring(0, authpass.length()-1);
		urlConnection.addRequestProperty("Authorization", "Basic " + authpass);
		urlConnection.addRequestProperty("Accept", "application/json");
		urlConnection.setRequestMethod("POST");
		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		urlConnection.connect();

		// getInputStream throws IOException for error statuses such as 401, so a failed login
		// reaches the caller as an exception rather than mapped text. On success the body is read
		// and discarded.
		BufferedReader br = new BufferedReader(new InputStreamReader(
				urlConnection.getInputStream()));
		StringBuffer buff = new StringBuffer();
		String output;
		while ((output = br.readLine()) != null) {
			buff.append(output);
		}
		br.close();

		// Returns the value of the "Token" response header, or null when the server sends none.
		return urlConnection.getHeaderField("Token");
	}

	
	/**
	 * Posts `queryString` as a gzip-accepting JSON body to url + name + "?" + mode, using a local
	 * URL so the static `completeUrl` is not touched.
	 */
	public static Object callWebApiPostMethodwithMode(String webApiMethodName,
			String queryString,String mode,String token) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {
		String completeUrl = url + webApiMethodName + "?" + mode;
		int rspCode;
		URL url = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) url
				.openConnection();
	
		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");
		urlConnection.setRequestProperty("Token", token);

		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		OutputStream osw = urlConnection.getOutputStream();

		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(osw);
			out.write(queryString.toString());
			// Flush the streams.
			out.flush();
			out.close();
		} catch (Exception e) {

		}

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					"gzip".equalsIgnoreCase(urlConnection.getContentEncoding()) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}

	/**
	 * Same request shape as the method above, but it sends Accept-Encoding "UTF-8" instead of gzip
	 * and always reads the response stream without decompression.
	 */
	public static Object callWebApiPostMethodwithModeToken(String webApiMethodName,
			String queryString,String mode,String token) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {
		String completeUrl = url + webApiMethodName + "?" + mode;
		int rspCode;
		URL url = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) url
				.openConnection();
		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "UTF-8");
		urlConnection.setRequestProperty("Token", token);

		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		OutputStream osw = urlConnection.getOutputStream();

		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(osw);
			out.write(queryString.toString());
			// Flush the streams.
			out.flush();
			out.close();
		} catch (Exception e) {

		}

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}
	
	
	
	/**
	 * Posts to the base `url` without a Token header.
	 */
	public static Object callWebApiPostMethodForSavingwithMode(String webApiMethodName,
			String queryString,String mode) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {
		// `queryString` serves both as the URL query here and as the request body written below.
		completeUrl = url + webApiMethodName + "?" + queryString;
		int rspCode;
		URL url = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) url
				.openConnection();
	
		urlConnection.setRequestProperty("Accept", "application/json");
		urlConnection.setRequestProperty("Content-type", "application/json");
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");

		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		OutputStream osw = urlConnection.getOutputStream();

		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(osw);
			out.write(queryString.toString());
			// Flush the streams.
			out.flush();
			out.close();
		} catch (Exception e) {
// The stack trace is printed and the method still goes on to read the response code.
e.printStackTrace();
		}

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					"gzip".equalsIgnoreCase(urlConnection.getContentEncoding()) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}
	
	/**
	 * Asks for a file on a server chosen by the caller, passing the file details as headers and
	 * sending no body.
	 */
	public static Object callWebApiPostMethodForFileonOtherServer(String url,
			String webApiMethodName, String file, String user,String filefor,String token) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {

		// The `url` parameter shadows the static field, so this request goes to the
		// caller-supplied base.
		completeUrl = url + webApiMethodName + "/";
		URL urlo = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) urlo
				.openConnection();
		urlConnection.addRequestProperty("Accept", "application/json");
		// UserName, FileName and FileFor travel only as request headers.
		urlConnection.addRequestProperty("UserName", user);
		urlConnection.addRequestProperty("FileName", file);
		urlConnection.addRequestProperty("FileFor", filefor);
		
		// The Token header is set here, before connect(), so it is included in the request.
		urlConnection.setRequestProperty("Token", token);

		urlConnection.setRequestMethod("POST");
		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		int rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}
	
	
	/**
	 * Same as the file request above, but based on the static `urlForFile` and sent without a
	 * Token header.
	 */
	public static Object callWebApiPostMethodForFile(String webApiMethodName,
			String file, String user,String filefor) throws ClientProtocolException,
			IOException, NoSuchAlgorithmException, KeyManagementException {

		// Overwrites the shared `completeUrl`, like the other non-mode methods.
		completeUrl = urlForFile + webApiMethodName + "/";
		URL urlo = new URL(completeUrl);

		HttpsURLConnection urlConnection = (HttpsURLConnection) urlo
				.openConnection();
		urlConnection.addRequestProperty("Accept", "application/json");
		urlConnection.addRequestProperty("UserName", user);
		urlConnection.addRequestProperty("FileName", file);
		urlConnection.addRequestProperty("FileFor", filefor);

		urlConnection.setRequestMethod("POST");
		SSLContext sslcontext = SSLContext.getInstance("TLS");
		sslcontext.init(null, null, new java.security.SecureRandom());
		urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
		urlConnection.setReadTimeout(1 * 120000);
		urlConnection.setConnectTimeout(1 * 120000);
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoInput(true);

		urlConnection.connect();

		StringBuffer buff = new StringBuffer();
		int rspCode = urlConnection.getResponseCode();
		if (rspCode == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					urlConnection.getInputStream()));
			String output;
			while ((output = br.readLine()) != null) {
				buff.append(output);
			}
			br.close();

			String result = buff.toString();
			return result;
		} else {
			String result = null;
			result = ResponseStatusCode.getResponsefromstatuscode(rspCode);
			return result;
		}

	}
	
}
