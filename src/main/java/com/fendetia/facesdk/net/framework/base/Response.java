/*
 * An HTTP response that copies its entity body into rawData as soon as an entity is set, and
 * exposes the status code, reason phrase and those bytes.
 */
package com.fendetia.facesdk.net.framework.base;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Web 响应实体
 */
public class Response extends BasicHttpResponse {

	/**
	 * Stays an empty array until setEntity runs, and also when reading the body fails.
	 */
	public byte[] rawData = new byte[0];

	public Response(ProtocolVersion ver, int code, String reason) {
		super(ver, code, reason);
	}

	public Response(StatusLine statusline) {
		super(statusline);
	}

	private byte[] readEntityBytes(HttpEntity entity) {
		byte[] buffer = null;
		try {
			buffer = EntityUtils.toByteArray(entity);
		} catch (IOException e) {
			e.printStackTrace();
			buffer = new byte[0];
		} 
		return buffer;
	}

	public String getMessage() {
		return getStatusLine().getReasonPhrase();
	}

	public byte[] getRawData() {
		return rawData;
	}

	public int getStatusCode() {
		return getStatusLine().getStatusCode();
	}
	
	@Override
	public void setEntity(HttpEntity entity) {
		super.setEntity(entity);
		// The body is read right after the superclass stores the entity, so callers read the bytes
		// from rawData and not from the entity.
		rawData = readEntityBytes(getEntity());
	}

}
