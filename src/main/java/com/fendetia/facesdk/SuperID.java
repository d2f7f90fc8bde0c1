/*
 * Holds SDK-wide settings as one eagerly created instance: the camera to open, always the front
 * one, and the number of face frames registration needs before calling back, fixed at 5.
 */
package com.fendetia.facesdk;

import android.hardware.Camera;

/**
 * <p>
 * SDK 全局设置
 *
 */
public class SuperID {

    private static final SuperID sInstance = new SuperID();

    private SuperID() {
    }

    public static SuperID getInstance() {
        return sInstance;
    }

    /**
     * 打开的摄像头 id, 默认前置摄像头
     */
    public int getCameraType() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * 注册时回调前需要检测到人脸的帧数
     */
    public int getFrame() {
        return 5;
    }
}
