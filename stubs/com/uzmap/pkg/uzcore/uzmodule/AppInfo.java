/*
 * Stand-in for the APICloud engine's application description (the engine, a host program, can't
 * be had here); the engine passes one to onApplicationCreate.
 */
package com.uzmap.pkg.uzcore.uzmodule;

public class AppInfo {
}
