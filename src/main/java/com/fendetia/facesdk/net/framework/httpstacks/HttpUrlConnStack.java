/*
 * Performs a request over HttpURLConnection: it sets the configured user agent and timeouts,
 * writes any body, and wraps the status and body stream in a Response. An error status such as 404
 * still yields a Response; only transport failures and replies that are not valid HTTP throw.
 */
package com.fendetia.facesdk.net.framework.httpstacks;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicStatusLine;

import com.fendetia.facesdk.net.framework.base.Request;
import com.fendetia.facesdk.net.framework.base.Response;
import com.fendetia.facesdk.net.framework.config.HttpConfig;
import com.fendetia.facesdk.net.framework.config.HttpUrlConnConfig;

/**
 * 默认的 HttpStack, 使用 HttpURLConnection 执行请求
 */
public class HttpUrlConnStack implements HttpStack {

	private final HttpConfig mConfig = HttpUrlConnConfig.getConfig();

	@Override
	public Response performRequest(Request request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
		try {
			connection.setRequestProperty("User-Agent", mConfig.userAgent);
			connection.setConnectTimeout(mConfig.connTimeOut);
			connection.setReadTimeout(mConfig.soTimeOut);
			connection.setUseCaches(false);
			connection.setRequestMethod(request.getHttpMethod().name());
			byte[] body = request.getBody();
			// setDoOutput must come before getOutputStream. The body must be written before
			// getResponseCode, which sends the request, and try-with-resources closes the stream
			// once it is written.
			if (body != null) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
			}
			int code = connection.getResponseCode();
			// HttpURLConnection returns -1 when the reply cannot be read as valid HTTP.
			if (code == -1) {
				throw new IOException("No valid HTTP response from " + request.getUrl());
			}
			// The status line always reports HTTP/1.1, whatever version the server used.
			Response response = new Response(new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1),
					code, connection.getResponseMessage()));
			BasicHttpEntity entity = new BasicHttpEntity();
			entity.setContent(bodyStream(connection));
			response.setEntity(entity);
			return response;
		} finally {
			connection.disconnect();
		}
	}

	/** An error status keeps its body in the error stream, which is null when there is none. */
	private static InputStream bodyStream(HttpURLConnection connection) {
		try {
			// getInputStream throws for an error status such as 404, and falling back to the error
			// stream keeps that status's body. An empty stream is used when there is none, so the
			// entity never holds null.
			return connection.getInputStream();
		} catch (IOException e) {
			InputStream error = connection.getErrorStream();
			return error != null ? error : new ByteArrayInputStream(new byte[0]);
		}
	}
}
