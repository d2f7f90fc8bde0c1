/*
 * Stand-in for the APICloud engine's module base class (the engine, a host program, can't be had
 * here). The engine creates each module with the web view whose JS calls its jsmethod_ methods.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	public UZModule(UZWebView webView) {
	}
}
