/*
 * Tracks faces on a background thread. It polls the view's latest preview frame, copies it into
 * its own buffer, runs the tracker, draws boxes on the overlay when enabled, then lets
 * onFacesTracked decide whether to post the callback through the view's handler. Subclasses change
 * only that last step, and the loop ends once the view's sIsStart is true.
 */
package com.fendetia.facesdk.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;

import com.matrixcv.androidapi.face.FaceRect;
import com.matrixcv.androidapi.face.FaceTrackerBase;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * 注册模式人脸跟踪线程: 跟踪每一帧新的预览数据, 绘制人脸框, 检测到足够的人脸帧后回调一次
 */
class RegisterTrackThread extends Thread {

    final FaceRegistView mView;
    private final byte[] mBuffer;
    private final FaceTrackerBase mTracker;
    private final boolean mIsBack;
    /**
     * Compared by reference: a frame counts as new only when previewData holds a different array.
     * Starting from the view's current array means the frame present at construction is not
     * tracked.
     */
    private byte[] mLastFrame;

    RegisterTrackThread(FaceRegistView view) {
        this(view, view.frameBuffer);
    }

    RegisterTrackThread(FaceRegistView view, byte[] buffer) {
        mView = view;
        mBuffer = buffer;
        mTracker = view.tracker;
        mLastFrame = view.previewData;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Facing is read once here, so the mirroring choice holds for this thread's whole life.
        Camera.getCameraInfo(view.cameraId, info);
        mIsBack = info.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public void run() {
        while (!mView.sIsStart) {
            byte[] frame = mView.previewData;
            if (frame == null || frame == mLastFrame) {
                // onPreviewFrame wakes the thread; the timeout lets pause() end it without a frame.
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(50));
                continue;
            }
            mLastFrame = frame;
            // Locking the frame keeps the copy from interleaving with other code that locks the
            // same array. The frame must be at least mBuffer.length bytes long.
            synchronized (frame) {
                System.arraycopy(frame, 0, mBuffer, 0, mBuffer.length);
            }
            // Tracking a private copy lets previewData move on to newer frames in the meantime.
            // Frames replaced before this thread looks are skipped.
            FaceRect[] faces = mTracker.track(mBuffer);
            if (mView.sShowBorder) {
                drawFaces(faces);
            }
            onFacesTracked(faces);
        }
    }

    private void drawFaces(FaceRect[] faces) {
        Canvas canvas = mView.overlayHolder.lockCanvas();
        // lockCanvas returns null while the overlay surface is unavailable, and that frame is then
        // not drawn.
        if (canvas == null) {
            return;
        }
        // Clearing first removes the previous frame's boxes, so an empty faces array leaves the
        // overlay blank.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (FaceRect face : faces) {
            mView.drawRotatedFace(canvas, face, mIsBack);
        }
        mView.overlayHolder.unlockCanvasAndPost(canvas);
    }

    void onFacesTracked(FaceRect[] faces) {
        if (faces.length == 0) {
            return;
        }
        // sCount counts frames with a face, not consecutive ones, since frames without a face
        // neither add to it nor reset it. With mFrame 5, the fifth such frame sends the message,
        // and clearing sSavePic stops later frames from sending again.
        mView.sCount++;
        if (mView.sCount >= mView.mFrame && mView.sSavePic) {
            mView.sSavePic = false;
            mView.mHandler.sendEmptyMessage(0);
        }
    }
}
