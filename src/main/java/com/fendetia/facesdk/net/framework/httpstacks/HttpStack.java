/*
 * Declares the single blocking call that turns a Request into a Response and reports transport
 * failures as IOException. RequestQueue passes those failures to the listener's onError.
 */
package com.fendetia.facesdk.net.framework.httpstacks;

import java.io.IOException;

import com.fendetia.facesdk.net.framework.base.Request;
import com.fendetia.facesdk.net.framework.base.Response;

/**
 * 执行网络请求的接口
 */
public interface HttpStack {
	Response performRequest(Request request) throws IOException;
}
