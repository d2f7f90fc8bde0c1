/*
 * Stand-in for the APICloud engine's application delegate (the engine, a host program, can't be
 * had here). The engine calls onApplicationCreate once when the application starts.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

public class ApplicationDelegate {

	public void onApplicationCreate(Context context, AppInfo info) {
	}
}
