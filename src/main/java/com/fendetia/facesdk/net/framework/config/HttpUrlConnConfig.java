/*
 * Supplies the one shared HttpUrlConnConfig. HttpUrlConnStack keeps this instance and reads its
 * values on each request, so later changes apply to later requests.
 */
package com.fendetia.facesdk.net.framework.config;

/**
 * <p>
 * HttpURLConnection 的配置, 默认 HttpStack 每次请求时读取
 *
 */
public final class HttpUrlConnConfig extends HttpConfig {

	private static final HttpUrlConnConfig sConfig = new HttpUrlConnConfig();

	private HttpUrlConnConfig() {
	}

	public static HttpUrlConnConfig getConfig() {
		return sConfig;
	}
}
