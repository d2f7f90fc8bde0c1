/*
 * A camera preview SurfaceView that feeds preview frames to a face-tracking thread and draws face
 * boxes on a separate overlay surface. setSurfaceView and cameraError must be set before the
 * camera opens, because openCamera reads the overlay view and reports open failures through the
 * error callback. The camera is opened by onStartPreview or by surfaceChanged through
 * RestartCamera. onPreviewFrame passes each frame to an optional preview callback, updates
 * night-mode detection, copies the frame into previewData and unparks sThread. detection builds a
 * register or group tracking thread according to model and starts it, while pause signals it
 * through sIsStart and waits for it. setCameraDisplayOrientation stores displayRotation, which
 * drawRotatedFace and rotateFaceRect use to map face coordinates.
 */
package com.fendetia.facesdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.FacesFeatureUtils;
import com.fendetia.facesdk.common.SuperIDUtils;
import com.matrixcv.androidapi.face.Accelerometer;
import com.matrixcv.androidapi.face.FaceRect;
import com.matrixcv.androidapi.face.FaceTrackerBase;
import com.matrixcv.androidapi.face.Liveness;
import com.matrixcv.androidapi.face.Multitrack;
import com.matrixcv.androidapi.face.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/**
 * <p>
 * 人脸检测算法View <br>
 * 
 */
public class FaceRegistView extends SurfaceView implements Camera.PreviewCallback,SurfaceHolder.Callback{
    //录制闪屏宽，高
    static int frameWidth = 640;
    /**
     * The size is static, so all instances share 640x480: openCamera and RestartCamera request it,
     * and the frame buffers and rotation mappings are sized from it.
     */
    static int frameHeight = 480;

    private SurfaceHolder surfaceHolder;//SurfaceView的holder，surface的管理对象
    private SurfaceView overlaySurfaceView;//画方框的view
    /**
     * The overlay's holder, set up in getSurfaceHolder as translucent with a fixed size so face
     * boxes can sit over the camera image.
     */
    SurfaceHolder overlayHolder;

    /**
     * Built by startRegisterTracking or startGroupTracking and started by detection;
     * onPreviewFrame unparks it after each frame and pause joins it.
     */
    public Thread sThread;         //人脸检测进程
    /**
     * True means stopped or asked to stop: detection sets it false just before starting sThread,
     * and pause sets it back to true.
     */
    public boolean sIsStart = true;  //标记线程是否结束
    private Camera camera = null;		//camera对象
    /**
     * Set true once RestartCamera has started the preview. While true, openCamera neither opens
     * nor configures a camera, and resetCamera only releases the camera when it is true.
     */
    private boolean previewing = false; //标记是否正在获取预览
    /**
     * Read from SuperID when the view is built; setmOpenedCamera can change it before the camera
     * is opened.
     */
    int cameraId = SuperID.getInstance().getCameraType();
    int angle;
    /**
     * Angle in degrees (0, 90, 180 or 270) from setCameraDisplayOrientation, which selects the
     * coordinate mapping used when drawing faces.
     */
    int displayRotation;
    Bitmap bitmap;
    byte[] frameBuffer = new byte[frameWidth * frameHeight * 2];
    /**
     * Copy of the latest preview frame, replaced by a new array on every onPreviewFrame call.
     */
    byte[] previewData;

    public boolean sSavePic = true;//标记是否为第一张文件
    FaceTrackerBase tracker = null;//人脸追踪
    FaceRect[] faces = null;
    Liveness liveness;
    /**
     * Set by pause and cleared by either tracking setup.
     */
    boolean needReset = false;
    boolean faceFound;
    public int sCount = 0;
    public boolean sIsFastDetect = false;
    public boolean sShowBorder = true;
    public boolean sIsCommonFaceEmotion = false;
    public int sRatio = 60;
    /**
     * Chooses the tracking setup in detection; GROUP also makes openCamera release any open camera
     * before opening again.
     */
    Model model = Model.REGISTER;
    public int mFrame = SuperID.getInstance().getFrame();
    public boolean mIsGetFaces = false;
    PreviewCallBack previewCallBack;
    NightModeChangeListener nightModeChangeListener;
    /**
     * Brightness below this counts as dark. It rises by 20 on entering night mode and is set back
     * to 40 on leaving it.
     */
    int brightThreshold = 40;
    boolean nightMode = false;
    /**
     * Dark and bright tallies for the night-mode switch in onPreviewFrame; a counted dark frame
     * clears the bright tally and a counted bright frame clears the dark one.
     */
    int darkFrameCount, brightFrameCount;
    /**
     * Frames seen while a night-mode listener is set; the first five are not judged.
     */
    int count = 0;
    Context mContext;
    IFaceCallback faceCallback;//人脸回调方法类
    private ICameraError cameraErrorCallback;

    private Accelerometer accelerometer;
    /**
     * Chooses between the portrait and landscape mappings in drawRotatedFace.
     */
    boolean isPortrait = true;//竖屏录制

    /**
     * Set by setPortrait; when true, setPortrait also recomputes the display rotation at once.
     */
    boolean rotateFixed;
    public enum Model {
        REGISTER, GROUP
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new FaceRegistHandler(this);

    /**
     * Only keeps the context, which must be an Activity because orientation setup casts it; the
     * camera is opened later.
     */
    public FaceRegistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    /**
     * 打开相机
     * */
    @SuppressWarnings("deprecation")
    private void openCamera() throws IOException {
        // In GROUP mode an open camera is stopped and released first; because previewing is then
        // normally false, it is reopened below.
        if (model == Model.GROUP && camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Needs setSurfaceView to have run already, because getSurfaceHolder reads the overlay
        // view.
        getSurfaceHolder();
        overlayHolder.setFormat(PixelFormat.TRANSLUCENT);
        // Opening is skipped while previewing. A failed open leaves camera null and calls
        // cameraErrorCallback, which cameraError() must have set.
        if (!previewing) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
                cameraErrorCallback.cameraError();

            }
        }
        // Only a newly opened camera is configured here: 640x480 preview and picture size, 15 fps
        // and JPEG quality 95. The preview itself is started later by RestartCamera or
        // startPreview.
        if (camera != null) {
            if (!previewing) {
                Camera.Parameters p = camera.getParameters();
                p.setPictureFormat(PixelFormat.JPEG);
                if (frameWidth != 0 && frameHeight != 0) {
                    p.setPreviewSize(frameWidth, frameHeight);
                    p.setPictureSize(frameWidth, frameHeight);
                }
                p.setPreviewFrameRate(15);
                p.setJpegQuality(95);
                // 50 Hz antibanding and auto white balance are set only when the device lists
                // them; a null list means the feature is unsupported and it is skipped.
                List<String> antibandingList = p.getSupportedAntibanding();
                if (antibandingList != null) {
                    for (int i = 0; i < antibandingList.size(); i++) {
                        if (antibandingList.get(i).equals(Camera.Parameters.ANTIBANDING_50HZ)) {
                            p.setAntibanding(Camera.Parameters.ANTIBANDING_50HZ);
                        }
                    }

                }
                List<String> whiteBalanceList = p.getSupportedWhiteBalance();
                if (whiteBalanceList != null) {
                    for (int i = 0; i < whiteBalanceList.size(); i++) {
                        if (whiteBalanceList.get(i).equals(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                            p.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                        }
                    }

                }
                // All parameters go to the camera in one setParameters call before the orientation
                // and preview surface are bound.
                camera.setParameters(p);
                try {
                    setCameraDisplayOrientation((Activity) mContext, cameraId, camera);
                    camera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 启动多人模式人脸跟踪线程.
     */
    private void startGroupTracking() {
        // An existing tracker is reused; pause nulls it, so the first run after a pause builds a
        // new 640x480 Multitrack.
        if (tracker == null) {
            tracker = new Multitrack(frameWidth, frameHeight);
        }
        needReset = false;
        // The group thread gets its own 614,400-byte frame buffer (640 * 480 * 2); it is created
        // here but only started by detection.
        sThread = new GroupTrackThread(this, new byte[frameWidth * frameHeight * 2]);

    }


    /**
     * 启动注册模式人脸跟踪线程.
     */
    private void startRegisterTracking() {
        // Liveness is created once and reset on every start, so each registration run begins from
        // a reset liveness state.
        if (liveness == null) {
            liveness = new Liveness();
        }
        liveness.reset();

        if (tracker == null) {
            tracker = new Multitrack(frameWidth, frameHeight);
        }
        needReset = false;

        // Created but not started; detection starts it after clearing sIsStart.
        sThread = new RegisterTrackThread(this);

    }

    /**
     * 根据不同的调整camera方向
     *
     * @param cameraId  摄像头id
     * @param camera    摄像头对象，用于控制摄像头
     */
    private void setCameraDisplayOrientation(Activity activity,
                                             int cameraId, android.hardware.Camera camera) {
        android.hardware.Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();//设置camera的信息
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation(); //活动当前显示旋转的角度，相对于设备的自然方向。
        // Turns the Surface rotation constant into degrees; any other value stays 0.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;//自然模式下的角度
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        // Front camera: sensor plus display angle, then mirrored, so a sensor at 270 with display
        // at 0 gives (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90. Back camera: sensor minus
        // display plus 360 to stay non-negative, so a sensor at 90 with display at 90 gives 0.
        int result;
        //获取相机取景的方向，通过该方向，开发人员可以更新相应的用户界面，如取景的视图
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  //compensate the mirror 补偿镜像
        } else {  //back-facing
            //屏幕没有旋转，那么它的orientation一般是0或者180，竖着手机是90或270。
            result = (info.orientation - degrees + 360) % 360;
        }
        // Stored before setDisplayOrientation, so the drawing code uses the same angle the camera
        // was given.
        displayRotation = result;
        //用于调整从方向系统取得的图片旋转角度，以便能够让画面正常显示
        camera.setDisplayOrientation(result);
    }
    /**
     * 绘制人脸框
     * */
    void drawRotatedFace(Canvas canvas, FaceRect face, boolean isBack) {

        // Changes face in place. Landscape goes through rotateFaceRect and draws with height and
        // width swapped. Portrait rotates the bound and every landmark point by 270 or 90 degrees,
        // then draws with width first.
        if (!isPortrait) {
            //横屏录制
            rotateFaceRect(face, isBack);
            FacesFeatureUtils.drawFaceRect(canvas, face, frameHeight, frameWidth, isBack,false);
        } else {
            // Every rotation other than 270, including 0 and 180, takes the 90-degree mapping.
            if (displayRotation == 270) {
                //屏幕旋转270度时绘制脸部图形
                face.bound = Utils.RotateDeg270(face.bound, frameWidth, frameHeight);
                for (int i = 0; i < face.point.length; i++) {
                    face.point[i] = Utils.RotateDeg270(face.point[i], frameWidth, frameHeight);
                }
            } else {
                //屏幕旋转90度时绘制脸部图形
                face.bound = com.fendetia.facesdk.common.Utils.RotateDeg90(face.bound, frameWidth, frameHeight);
                for (int i = 0; i < face.point.length; i++) {
                    face.point[i] = com.fendetia.facesdk.common.Utils.RotateDeg90(face.point[i], frameWidth, frameHeight);
                }
            }
            FacesFeatureUtils.drawFaceRect(canvas, face, frameWidth, frameHeight, isBack, false);

        }
    }

    /**
     * Changes face only at display rotations 0 and 180. At 0, only the back camera is mapped. At
     * 180, the back camera maps the bound alone, while the front camera maps the bound with
     * RotateAfterDeg180 and each point with RotateDeg180. Other angles leave face as it is.
     */
    private void rotateFaceRect(FaceRect face, boolean isBack) {

        if (!rotateFixed) {
            if (displayRotation == 180) {
                if (isBack) {
                    face.bound = com.fendetia.facesdk.common.Utils.RotateDeg180(face.bound, frameWidth, frameHeight);
                } else {
                    face.bound = com.fendetia.facesdk.common.Utils.RotateAfterDeg180(face.bound, frameWidth, frameHeight);
                    for (int i = 0; i < face.point.length; i++) {
                        face.point[i] = com.fendetia.facesdk.common.Utils.RotateDeg180(face.point[i], frameWidth, frameHeight);
                    }
                }
            } else {
                if (isBack && displayRotation == 0) {
                    face.bound = com.fendetia.facesdk.common.Utils.RotateDeg0(face.bound, frameWidth, frameHeight);
                    for (int i = 0; i < face.point.length; i++) {
                        face.point[i] = com.fendetia.facesdk.common.Utils.RotateDeg0(face.point[i], frameWidth, frameHeight);
                    }
                }
            }
        } else {
            switch (displayRotation) {
                case 0:
                    if (isBack) {
                        face.bound = com.fendetia.facesdk.common.Utils.RotateDeg0(face.bound, frameWidth, frameHeight);
                        for (int i = 0; i < face.point.length; i++) {
                            face.point[i] = com.fendetia.facesdk.common.Utils.RotateDeg0(face.point[i], frameWidth, frameHeight);
                        }
                    }
                    break;
                case 180:
                    if (isBack) {
                        face.bound = com.fendetia.facesdk.common.Utils.RotateDeg180(face.bound, frameWidth, frameHeight);
                    } else {
                        face.bound = com.fendetia.facesdk.common.Utils.RotateAfterDeg180(face.bound, frameWidth, frameHeight);
                        for (int i = 0; i < face.point.length; i++) {
                            face.point[i] = com.fendetia.facesdk.common.Utils.RotateDeg180(face.point[i], frameWidth, frameHeight);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 获取SurfaceHolder对象
     * 并添加SurfaceView  SurfaceHolder通信
     * */
    private void getSurfaceHolder() {
        // Adds this view as a surface callback on every call, so surfaceCreated, surfaceChanged
        // and surfaceDestroyed reach it; resetCamera removes that registration.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);//当holder添加回调的时候
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        overlayHolder = overlaySurfaceView.getHolder();
        // The overlay buffer gets a fixed size from the screen size array, second entry then
        // first.
        overlayHolder.setFixedSize(SuperIDUtils.getScreenSizeArray(mContext)[1],
                SuperIDUtils.getScreenSizeArray(mContext)[0]);
        overlayHolder.setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * 重启camera
     * */
    public void RestartCamera() {
        // There are three cases. Previewing with a camera only stops the preview. With no camera,
        // one is opened, configured and started, with this view set as frame callback. A camera
        // that is open but not previewing gets its size, orientation and display reapplied before
        // it starts.
        if (previewing && camera != null) {
            camera.stopPreview();
        } else {
            if (camera == null) {
                try {
                    openCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (camera != null) {
                    camera.startPreview();
                    camera.setPreviewCallback(this);
                    previewing = true;
                }
            } else {
                Camera.Parameters p = camera.getParameters();
                if (frameWidth != 0 && frameHeight != 0) {
                    p.setPreviewSize(frameWidth, frameHeight);
                    p.setPictureSize(frameWidth, frameHeight);
                }
                camera.setParameters(p);
                try {
                    setCameraDisplayOrientation((Activity) mContext, cameraId, camera);
                    camera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                camera.setPreviewCallback(this);
                camera.startPreview();
                previewing = true;
            }
        }
    }

    /**
     * Must be set before the camera opens, because openCamera and surfaceChanged call it on
     * failure.
     */
    public void cameraError(ICameraError cameraError){
        this.cameraErrorCallback = cameraError;
    }
    /**
     * deal with the detection operation
     */
    public void detection() {
        // Start order: accelerometer, then the mode's tracking setup builds sThread, then sIsStart
        // is cleared so the flag already reads as running, then the thread starts.
        if (accelerometer != null) {
            accelerometer.start();
        }
        //detect
        switch (model) {
            case REGISTER:
                startRegisterTracking();
                break;
            case GROUP:
                startGroupTracking();
                break;
            default:
                break;

        }
        sIsStart = false;
        sThread.start();
    }

    /**
     * Returns the camera sensor's mounting angle from CameraInfo, not the display rotation worked
     * out in setCameraDisplayOrientation.
     */
    public int getCameraDirection(){
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo.orientation;
    }

    public int getmOpenedCamera() {
        return cameraId;
    }

    public boolean isCameraNull() {
        return this.camera == null;
    }

    public boolean isSupportZoom() {
        // Returns true when smooth zoom is supported; the camera must be open, or this throws.
        return camera.getParameters().isSmoothZoomSupported();
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Order per frame: the raw data goes to previewCallBack, then night-mode detection, then a
        // copy into previewData, then sThread is woken.
        if (previewCallBack != null) {
            previewCallBack.callBackFrame(data);
        }
        if (nightModeChangeListener != null) {
            // Runs only while a listener is set. Example: with the threshold at 40, after the
            // first five frames the fourth counted dark frame fires onChange(true) and raises the
            // threshold to 60. In night mode, the 41st frame at 60 or brighter fires
            // onChange(false) and restores 40.
            count++;
            double brightness = com.fendetia.facesdk.common.Utils.getBright(data, frameWidth, frameHeight);
            if (count > 5) {
                if (brightness < brightThreshold && !nightMode) {
                    darkFrameCount++;
                    brightFrameCount = 0;
                    if (darkFrameCount > 3) {
                        if (nightModeChangeListener != null) {
                            nightModeChangeListener.onChange(true);
                        }
                        brightThreshold += 20;
                        nightMode = true;
                    }
                } else if (brightness >= brightThreshold && nightMode) {
                    brightFrameCount++;
                    darkFrameCount = 0;
                    if (brightFrameCount > 40) {
                        nightMode = false;
                        brightThreshold = 40;
                        if (nightModeChangeListener != null) {
                            nightModeChangeListener.onChange(false);
                        }
                    }
                }
            }

        }
        // A new 614,400-byte array is made each time, which holds frames up to that length.
        this.previewData = new byte[frameWidth * frameHeight * 2];
        synchronized (this.previewData) {
            System.arraycopy(data, 0, this.previewData, 0, data.length);
        }
        // Wakes sThread if it is parked; before detection has created a thread, sThread is null
        // and the call has no effect.
        LockSupport.unpark(sThread);
    }

    /**
     * Only opens and configures the camera; the preview starts later through RestartCamera or
     * startPreview.
     */
    public void onStartPreview(Context mContext) {
        try {
            openCamera();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止检测线程,关闭加速器
     * */
    public void pause() {
        // Stop order: accelerometer off, the mode's flag reset, needReset and sIsStart set to ask
        // the thread to end, then up to 1000 ms of waiting for it before the tracker is dropped.
        if (accelerometer != null) {
            accelerometer.stop();
        }
        if (model == Model.REGISTER) {
            sSavePic = true;
        } else {
            mIsGetFaces = true;
        }
        needReset = true;
        sIsStart = true;
        sCount = 0;
        if (sThread != null) {
            try {
                sThread.join(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // With the tracker gone, the next detection builds a new Multitrack.
        if (tracker != null) {
            tracker = null;
        }
    }

    /**
     * Acts only when a camera is open and previewing. It detaches this view from surface callbacks
     * and from the frame callback, stops and releases the camera, and clears previewing; a camera
     * that is open but not previewing is left alone.
     */
    public void resetCamera() {
        if (this.camera != null) {
            if (this.previewing) {
                this.surfaceHolder.removeCallback(this);
                this.camera.setPreviewCallback(null);
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
                this.previewing = false;
            }
        }
    }

    public void setAccelerometer(Accelerometer accelerometer) {
        this.accelerometer = accelerometer;
    }

    public void setFaceCallback(IFaceCallback faceCallback) {
        this.faceCallback = faceCallback;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setNightModeChangeListener(NightModeChangeListener nightModeChangeListener) {
        this.nightModeChangeListener = nightModeChangeListener;
    }

    /**
     * With isFixed true, the orientation is recomputed at once, which needs an open camera and an
     * Activity context.
     */
    public void setPortrait(boolean isPortrait, boolean isFixed) {
        this.isPortrait = isPortrait;
        this.rotateFixed = isFixed;
        if (rotateFixed) {
            setCameraDisplayOrientation((Activity) mContext, cameraId, camera);
        }
    }

    public void setPreviewCallBack(PreviewCallBack previewCallBack) {
        this.previewCallBack = previewCallBack;
    }

    /**
     * Must run before the camera opens, because getSurfaceHolder reads this overlay view.
     */
    public void setSurfaceView(SurfaceView overlaySurfaceView) {
        this.overlaySurfaceView = overlaySurfaceView;
        this.overlaySurfaceView.setZOrderOnTop(true);//True if this surface view is on top of its window
        //设置true后,SurfaceView会和它的内容在相同的窗口 (它们之间仍然会有透明的View) ,但是任何非SurfaceView窗口在Surface和上层视图显示之间
    }

    public void setmOpenedCamera(int mOpenedCamera) {
        this.cameraId = mOpenedCamera;
    }

    public void setmPreviewing(boolean mPreviewing) {
        this.previewing = mPreviewing;
    }

    public void setsIsStart(boolean sIsStart) {
        this.sIsStart = sIsStart;
    }

    /**
     * 启动预览
     * */
    public void startPreview() {
        // Does nothing while camera is null and leaves previewing unchanged.
        if (camera != null) {
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
    }
    /**
     * 停止预览
     * */
    public void stopPreview() {
        // Stops the frames but keeps this view set as the preview callback; any exception from the
        // camera is ignored.
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(this);// 回调
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Surface changes restart the camera through RestartCamera; a RuntimeException there goes
        // to cameraErrorCallback.
        try {
            RestartCamera();
        } catch (RuntimeException e) {
            cameraErrorCallback.cameraError();
        }
    }

    /**
     * 创建主线程的SurfaceView的时候 重置相机参数
     * */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A newly created surface first releases any camera that is still previewing.
        resetCamera();
    }

    /**
     * 摧毁主线程的SurfaceView的时候 重置相机参数
     * */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // previewing is cleared even when resetCamera did nothing because no camera was open.
        resetCamera();
        previewing = false;

    }

    /**
     * 相机错误异常的回调
     * */
    public interface ICameraError {
		/**
		 * @category 相机错误
		 */
		void cameraError();
	}
    /**
     * 自定义人脸结果方法接口
     * */
    public interface IFaceCallback {
        /**
         * 自定义人脸结果返回方法
         */
        void faceCallback();
    }

    /**
     * 自定义预览回调接口
     * */
    public interface PreviewCallBack {
        /**
         * 预览帧数据回调接口
         *
         * @param yuvData yuv data
         */
        void callBackFrame(byte[] yuvData);

    }

    /**
     * 夜光模式切换接口
     */
    public interface NightModeChangeListener {
        /**
         * 夜光模式事件变换回调
         *
         * @param isNightMode is night mode
         */
        void onChange(boolean isNightMode);
    }
}
