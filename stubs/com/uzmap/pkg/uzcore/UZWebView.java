/*
 * Stand-in for the APICloud engine's web view (the engine, a host program, can't be had here).
 * The engine hands one to each module it creates; nothing of it is used by the module.
 */
package com.uzmap.pkg.uzcore;

public class UZWebView {
}
