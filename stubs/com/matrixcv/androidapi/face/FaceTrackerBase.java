/*
 * Plain stand-in for the native face library's tracker base (the library can't be had here).
 */
package com.matrixcv.androidapi.face;

public abstract class FaceTrackerBase {

    /**
     * @param nv21 one NV21 frame of the tracker's size
     * @return the faces found, none when there are none
     */
    public abstract FaceRect[] track(byte[] nv21);
}
