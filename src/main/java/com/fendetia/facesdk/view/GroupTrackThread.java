/*
 * Replaces the registration rule with a group rule: any frame with at least one face fires the
 * callback, but only while mIsGetFaces is set. Clearing the flag before sending makes each setting
 * fire once.
 */
package com.fendetia.facesdk.view;

import com.matrixcv.androidapi.face.FaceRect;

/**
 * 多人模式人脸跟踪线程: 使用自己的缓冲区, mIsGetFaces 置位时检测到人脸则回调一次
 */
class GroupTrackThread extends RegisterTrackThread {

    GroupTrackThread(FaceRegistView view, byte[] buffer) {
        super(view, buffer);
    }

    @Override
    void onFacesTracked(FaceRect[] faces) {
        if (faces.length > 0 && mView.mIsGetFaces) {
            mView.mIsGetFaces = false;
            mView.mHandler.sendEmptyMessage(0);
        }
    }
}
