/*
 * Stand-in for the APICloud engine's JS call context (the engine, a host program, can't be had
 * here). It holds the JS call's parameters and hands each reply on to whoever made it.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import java.util.function.BiConsumer;

import org.json.JSONObject;

public class UZModuleContext {

	private final JSONObject mParams;
	private final BiConsumer<JSONObject, Boolean> mReplies;

	public UZModuleContext(JSONObject params, BiConsumer<JSONObject, Boolean> replies) {
		mParams = params;
		mReplies = replies;
	}

	public String optString(String name) {
		return mParams.optString(name);
	}

	public void success(JSONObject json, boolean isLast) {
		mReplies.accept(json, isLast);
	}
}
