/*
 * Plain stand-in for the native face library's face result (the library can't be had here):
 * the face's bound and its landmark points in frame coordinates.
 */
package com.matrixcv.androidapi.face;

import android.graphics.PointF;
import android.graphics.Rect;

public class FaceRect {
    public Rect bound;
    public PointF[] point;
}
