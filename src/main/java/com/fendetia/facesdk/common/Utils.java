/*
 * Maps face rectangles and points from camera-frame coordinates into a rotated frame, and measures
 * a frame's brightness from its luma bytes.
 */
package com.fendetia.facesdk.common;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * 人脸坐标旋转与帧亮度, 坐标来自 width x height 的相机帧
 */
public class Utils {

    /** A quarter turn clockwise: the result lies in a height x width frame. */
    public static Rect RotateDeg90(Rect rect, int width, int height) {
        // A point (x, y) goes to (height - y, x), so top and bottom become the new right and left
        // edges. In a 640x480 frame, rect (10, 20, 110, 220) becomes (260, 10, 460, 110).
        return new Rect(height - rect.bottom, rect.left, height - rect.top, rect.right);
    }

    public static PointF RotateDeg90(PointF point, int width, int height) {
        return new PointF(height - point.y, point.x);
    }

    /** A half turn within the frame. */
    public static Rect RotateDeg180(Rect rect, int width, int height) {
        // Both axes flip and the edges swap so left stays below right. In 640x480, (10, 20, 110,
        // 220) becomes (530, 260, 630, 460).
        return new Rect(width - rect.right, height - rect.bottom, width - rect.left, height - rect.top);
    }

    /** The front camera's bound at 180: the same half turn, its mirroring is left to the drawing. */
    public static Rect RotateAfterDeg180(Rect rect, int width, int height) {
        return RotateDeg180(rect, width, height);
    }

    public static PointF RotateDeg180(PointF point, int width, int height) {
        return new PointF(width - point.x, height - point.y);
    }

    /** No turn: a copy, so the face's own bound is not shared. */
    public static Rect RotateDeg0(Rect rect, int width, int height) {
        return new Rect(rect);
    }

    public static PointF RotateDeg0(PointF point, int width, int height) {
        return new PointF(point.x, point.y);
    }

    /**
     * @return the mean luma (0 to 255) of an NV21 frame's Y plane
     */
    public static double getBright(byte[] nv21, int width, int height) {
        // Only the first width * height bytes are read, so the array must hold at least that many.
        // The long sum avoids int overflow, and a zero width or height gives NaN.
        long sum = 0;
        for (int i = 0; i < width * height; i++) {
            sum += nv21[i] & 0xff;
        }
        return (double) sum / (width * height);
    }
}
