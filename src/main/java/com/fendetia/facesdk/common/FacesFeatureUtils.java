/*
 * Draws a green box with a 4-pixel stroke around a tracked face. It scales frame coordinates to
 * the canvas and mirrors them for the front camera.
 */
package com.fendetia.facesdk.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.matrixcv.androidapi.face.FaceRect;

/**
 * 绘制人脸框
 */
public class FacesFeatureUtils {

    /**
     * Draws the face's bound scaled from the frame to the canvas. As both callers pass them,
     * width is the frame's extent along the canvas's height and height along its width. The front
     * camera's preview is mirrored, so its face is mirrored too.
     * The last flag is false from both callers and changes nothing.
     */
    public static void drawFaceRect(Canvas canvas, FaceRect face, int width, int height,
                                    boolean isBack, boolean flag) {
        // Frame width runs along the canvas height, so x scales by the frame's height: a 1080-wide
        // canvas over a frame height of 480 gives 2.25.
        float scaleX = canvas.getWidth() / (float) height;
        float scaleY = canvas.getHeight() / (float) width;
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        RectF rect = new RectF(face.bound.left * scaleX, face.bound.top * scaleY,
                face.bound.right * scaleX, face.bound.bottom * scaleY);
        if (!isBack) {
            // Mirrors about the canvas's vertical centre while keeping left below right: on a
            // 1080-wide canvas, left 100 and right 300 become 780 and 980.
            rect.set(canvas.getWidth() - rect.right, rect.top, canvas.getWidth() - rect.left, rect.bottom);
        }
        canvas.drawRect(rect, paint);
    }
}
