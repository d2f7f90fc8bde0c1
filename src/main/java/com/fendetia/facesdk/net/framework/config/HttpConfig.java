/*
 * Abstract holder for the default user agent and the two timeout values.
 */
package com.fendetia.facesdk.net.framework.config;

/**
 * <p>
 * 框架默认配置对象 
 *
 */
public abstract class HttpConfig {
	public String   userAgent = "default";
	public int      soTimeOut  = 20000;
	public int      connTimeOut = 15000;
}
