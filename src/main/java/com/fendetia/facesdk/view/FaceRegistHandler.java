/*
 * Delivers face-detection results to the view's faceCallback on the main thread, whatever thread
 * sends the message. The message's contents are ignored, and the message is dropped when no
 * callback is set.
 */
package com.fendetia.facesdk.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 在主线程中把检测结果回调给调用者
 */
class FaceRegistHandler extends Handler {

    private final FaceRegistView mView;

    FaceRegistHandler(FaceRegistView view) {
        super(Looper.getMainLooper());
        mView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mView.faceCallback != null) {
            mView.faceCallback.faceCallback();
        }
    }
}
