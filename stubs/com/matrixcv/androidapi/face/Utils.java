/*
 * Plain stand-in for the native face library's rotation helper (the library can't be had here):
 * a quarter turn counter-clockwise out of a width x height frame.
 */
package com.matrixcv.androidapi.face;

import android.graphics.PointF;
import android.graphics.Rect;

public class Utils {

    public static Rect RotateDeg270(Rect rect, int width, int height) {
        return new Rect(rect.top, width - rect.right, rect.bottom, width - rect.left);
    }

    public static PointF RotateDeg270(PointF point, int width, int height) {
        return new PointF(point.y, width - point.x);
    }
}
