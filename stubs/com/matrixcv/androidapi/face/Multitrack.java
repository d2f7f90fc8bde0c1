/*
 * Plain stand-in for the native face library's multi-face tracker (the library can't be had
 * here). It finds no real faces: it reports one face bounding the frame's bright pixels (luma
 * above BRIGHT), with its centre as the one point, and none when no pixel is that bright.
 */
package com.matrixcv.androidapi.face;

import android.graphics.PointF;
import android.graphics.Rect;

public class Multitrack extends FaceTrackerBase {

    static final int BRIGHT = 200;

    private final int width;
    private final int height;

    public Multitrack(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public FaceRect[] track(byte[] nv21) {
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((nv21[y * width + x] & 0xff) > BRIGHT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return new FaceRect[0];
        }
        FaceRect face = new FaceRect();
        face.bound = new Rect(left, top, right + 1, bottom + 1);
        face.point = new PointF[] {new PointF(face.bound.exactCenterX(), face.bound.exactCenterY())};
        return new FaceRect[] {face};
    }
}
