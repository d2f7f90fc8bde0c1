/*
 * Plain stand-in for the native face library's liveness check (the library can't be had here):
 * it keeps no state, so reset has nothing to clear.
 */
package com.matrixcv.androidapi.face;

public class Liveness {

    public void reset() {
    }
}
