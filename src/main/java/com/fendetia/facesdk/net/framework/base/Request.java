/*
 * Describes one HTTP call for RequestQueue: the method, the URL, an optional body and the listener
 * that receives the outcome. The body is kept as the array passed in, and a null body means
 * HttpUrlConnStack writes nothing after the headers.
 */
package com.fendetia.facesdk.net.framework.base;

import java.io.IOException;

/**
 * 网络请求: 方法, URL, POST 的请求体, 以及结果的接收者
 */
public class Request {

	public enum HttpMethod {
		GET, POST
	}

	/**
	 * Told on the queue's worker thread.
	 */
	public interface RequestListener {
		void onComplete(Response response);

		void onError(IOException error);
	}

	private final HttpMethod mHttpMethod;
	private final String mUrl;
	private final RequestListener mListener;
	/**
	 * The only mutable field. Set it before addRequest, since a worker may read it as soon as the
	 * request is queued.
	 */
	private byte[] mBody;

	public Request(HttpMethod method, String url, RequestListener listener) {
		mHttpMethod = method;
		mUrl = url;
		mListener = listener;
	}

	public HttpMethod getHttpMethod() {
		return mHttpMethod;
	}

	public String getUrl() {
		return mUrl;
	}

	public RequestListener getListener() {
		return mListener;
	}

	public byte[] getBody() {
		return mBody;
	}

	public void setBody(byte[] body) {
		mBody = body;
	}
}
