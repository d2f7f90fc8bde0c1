/*
 * Robolectric tests that drive FaceRegistView through camera opening, preview orientation, face
 * tracking, night mode and face drawing, using synthetic 640x480 NV21 frames in place of a real
 * camera. setUp registers a front and a back camera info and builds the view with two counting
 * callbacks. startPreview then attaches a surface, starts the preview, fires the surface callbacks
 * and pulls the opened Camera out of the view by reflection. Tests push frames through the shadow
 * camera's preview callback. Tracking tests call detection() first and end with pause(). Because
 * tracking runs on the view's own thread, feedAndWait polls for its result before draining the
 * main looper, where face callbacks arrive.
 */
package com.fendetia.facesdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fendetia.facesdk.common.Utils;
import com.matrixcv.androidapi.face.FaceRect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceRegistViewTest {

    /** A camera service that refuses every open. */
    @Implements(Camera.class)
    public static class RefusingCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    private Activity activity;
    private FaceRegistView view;
    /**
     * JUnit makes a new instance for each test, so both counters start at zero in every test.
     */
    private int cameraErrors;
    private int faceCallbacks;

    /** An NV21 frame whose Y plane is all luma, with a 100x100 square of 250 when asked. */
    static byte[] frame(int luma, boolean brightSquare) {
        // NV21 is a full-size Y plane followed by interleaved V/U bytes at half width and half
        // height, so the size is 640*480 + 640*480/2 = 460800 bytes.
        byte[] data = new byte[640 * 480 * 3 / 2];
        // The (byte) cast wraps values above 127 to negatives, so readers must mask with 0xff, as
        // Multitrack does; 250 is stored as -6.
        Arrays.fill(data, 0, 640 * 480, (byte) luma);
        // 128 is the zero point of the chroma bytes, so the frame is grey and only its luma
        // matters.
        Arrays.fill(data, 640 * 480, data.length, (byte) 128);
        // Rows 150 to 249 and columns 200 to 299 give 10000 pixels, and with brightSquare false
        // the loop condition fails at once. 250 is above Multitrack's BRIGHT of 200, so that
        // tracker reports the square as one face. The other luma values used here, 120 and below,
        // give none.
        for (int y = 150; brightSquare && y < 250; y++) {
            Arrays.fill(data, y * 640 + 200, y * 640 + 300, (byte) 250);
        }
        return data;
    }

    /** A front camera at 270 and a back camera at 90, each with the id of its facing. */
    static void addCameras() {
        // Each info is registered with its facing constant as the camera id: front is id 1 and
        // back is id 0. That is why getLastOpenedCameraId can be compared with a facing.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(front.facing, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(back.facing, back);
    }

    /** Starts the preview as a host does, with the surface callbacks fired as Android would. */
    static Camera startPreview(FaceRegistView view, Activity activity) throws Exception {
        view.setSurfaceView(new SurfaceView(activity));
        view.onStartPreview(activity);
        // Robolectric writes each display orientation into the camera's info; a device's stays
        addCameras();
        SurfaceHolder holder = view.getHolder();
        // For each callback, surfaceCreated comes before surfaceChanged, the order a device uses;
        // 1080x1920 is a portrait surface.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 1080, 1920);
        }
        // The opened Camera is read from a private field named camera. Renaming that field makes
        // getDeclaredField throw NoSuchFieldException in every test that starts the preview.
        Field camera = FaceRegistView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(view);
    }

    @Before
    public void setUp() {
        // setup() carries the activity through create, start, resume and visible, so its window
        // manager and display exist for the rotation test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        addCameras();
        view = new FaceRegistView(activity, null);
        view.cameraError(() -> cameraErrors++);
        view.setFaceCallback(() -> {
            // An AssertionError thrown here on another thread ends that thread before the
            // increment. A callback off the main thread therefore shows up as a missing count.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            faceCallbacks++;
        });
    }

    private void feedAndWait(Camera camera, byte[] frame, java.util.function.BooleanSupplier tracked) throws Exception {
        // invokePreviewCallback hands the frame over on the test thread, but tracking runs on the
        // view's thread. The loop therefore polls the condition for up to 200 x 10 ms, about two
        // seconds.
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 200 && !tracked.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("frame not tracked", tracked.getAsBoolean());
        // Draining the main looper afterwards delivers what the tracker posted there, which is
        // where face callbacks are counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPreviewOpensTheFrontCameraWithTheFrameSettings() throws Exception {
        Camera camera = startPreview(view, activity);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters parameters = camera.getParameters();
        assertEquals(640, parameters.getPreviewSize().width);
        assertEquals(480, parameters.getPreviewSize().height);
        assertEquals(15, parameters.getPreviewFrameRate());
        // front camera at 270 on an unrotated display: (270 + 0) mirrored gives 90
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals(0, cameraErrors);
        // The shadow's parameters start without smooth-zoom-supported, and isSupportZoom turns
        // true once the flag is set. So it reads the camera's current parameters on each call.
        assertFalse(view.isSupportZoom());
        parameters.set("smooth-zoom-supported", "true");
        camera.setParameters(parameters);
        assertTrue(view.isSupportZoom());

        // a released camera opens again on restart
        view.resetCamera();
        view.RestartCamera();
        assertFalse(view.isCameraNull());
    }

    @Test
    public void theBackCameraTakesTheDisplayRotationAway() throws Exception {
        // With the display at 270 degrees, the back camera is expected at (90 - 270 + 360) % 360 =
        // 180: the camera's orientation less the display's.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        view.setmOpenedCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        Camera camera = startPreview(view, activity);
        assertEquals(180, shadowOf(camera).getDisplayOrientation());
    }

    @Test
    @Config(shadows = RefusingCamera.class)
    public void aCameraThatCannotOpenIsReported() throws Exception {
        startPreview(view, activity);
        // Only checks that at least one error was reported and no camera kept, not how many times
        // opening was tried.
        assertTrue(cameraErrors > 0);
        assertTrue(view.isCameraNull());
    }

    @Test
    public void registerTrackingReportsOnceWhenEnoughFramesHoldAFace() throws Exception {
        Camera camera = startPreview(view, activity);
        // With mFrame at 2, one face callback is expected when the second face frame is counted,
        // and none for the first or third.
        view.mFrame = 2;
        view.detection();
        assertTrue(view.sThread.isAlive());
        // A frame without the bright square gives nothing to wait for, so the test sleeps 300 ms
        // and then expects sCount still at 0.
        shadowOf(camera).invokePreviewCallback(frame(120, false));
        Thread.sleep(300);
        assertEquals(0, view.sCount);
        feedAndWait(camera, frame(120, true), () -> view.sCount == 1);
        assertEquals(0, faceCallbacks);
        // sCount can reach 2 before the message is queued, so the wait also looks for message 0 on
        // mHandler; the idle() in feedAndWait then delivers the callback.
        feedAndWait(camera, frame(120, true), () -> view.sCount == 2 && view.mHandler.hasMessages(0));
        assertEquals(1, faceCallbacks);
        feedAndWait(camera, frame(120, true), () -> view.sCount == 3);
        assertEquals(1, faceCallbacks);

        // pause is expected to have ended the tracking thread and reset sCount by the time it
        // returns.
        view.pause();
        assertFalse(view.sThread.isAlive());
        assertEquals(0, view.sCount);
    }

    @Test
    public void groupTrackingReportsOnceWhileFacesAreAskedFor() throws Exception {
        Camera camera = startPreview(view, activity);
        view.setModel(FaceRegistView.Model.GROUP);
        // In GROUP mode with mIsGetFaces set, the first face frame must report once. A second face
        // frame, given 300 ms and a drained main looper, must add no callback.
        view.mIsGetFaces = true;
        view.detection();
        feedAndWait(camera, frame(120, true), () -> view.mHandler.hasMessages(0));
        assertEquals(1, faceCallbacks);
        shadowOf(camera).invokePreviewCallback(frame(120, true));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, faceCallbacks);
        view.pause();
        assertFalse(view.sThread.isAlive());
    }

    @Test
    public void framesReachTheCallerAndBrightnessSwitchesNightMode() throws Exception {
        Camera camera = startPreview(view, activity);
        List<Boolean> changes = new ArrayList<>();
        int[] frames = {0};
        view.setPreviewCallBack(yuvData -> frames[0]++);
        view.setNightModeChangeListener(changes::add);
        // the first 5 frames are skipped, then a fourth dark frame enters night mode
        for (int i = 0; i < 8; i++) {
            shadowOf(camera).invokePreviewCallback(frame(i < 5 ? 120 : 20, false));
        }
        assertTrue(changes.isEmpty());
        shadowOf(camera).invokePreviewCallback(frame(50, false));
        shadowOf(camera).invokePreviewCallback(frame(20, false));
        assertEquals(Arrays.asList(true), changes);
        // in night mode 50 is below the raised threshold of 60 and is passed over; the 41st frame
        // at 60 leaves it
        for (int i = 0; i < 41; i++) {
            shadowOf(camera).invokePreviewCallback(frame(i == 20 ? 50 : 60, false));
        }
        assertEquals(Arrays.asList(true), changes);
        shadowOf(camera).invokePreviewCallback(frame(60, false));
        assertEquals(Arrays.asList(true, false), changes);
        // 8 + 2 + 41 + 1 = 52: every frame reaches the caller's callback, including the five
        // skipped for brightness and the one passed over in night mode.
        assertEquals(52, frames[0]);
    }

    @Test
    public void rotationsMapTheFrameAndBrightnessReadsTheLumaPlane() {
        Rect bound = new Rect(10, 20, 110, 220);
        // RotateDeg90 turns a quarter clockwise into a 480-wide frame: left = 480 - bottom = 260,
        // top = old left = 10, right = 480 - top = 460, bottom = old right = 110.
        assertEquals(new Rect(260, 10, 460, 110), Utils.RotateDeg90(bound, 640, 480));
        // RotateDeg180 flips both axes: (640 - 110, 480 - 220, 640 - 10, 480 - 20) = (530, 260,
        // 630, 460).
        assertEquals(new Rect(530, 260, 630, 460), Utils.RotateDeg180(bound, 640, 480));
        // Points follow the same rules: a quarter turn gives (480 - 10, 10) = (470, 10), and a
        // half turn gives (640 - 10, 480 - 10) = (630, 470).
        assertEquals(new PointF(470, 10), Utils.RotateDeg90(new PointF(10, 10), 640, 480));
        assertEquals(new PointF(630, 470), Utils.RotateDeg180(new PointF(10, 10), 640, 480));
        // getBright is the mean luma over the 307200 Y bytes. The square adds 130 to 10000 of
        // them, about 4.23. Since 250 is stored as -6, the expected value shows the bytes are read
        // unsigned.
        assertEquals(120.0, Utils.getBright(frame(120, false), 640, 480), 0.001);
        assertEquals(120 + 130 * 10000 / 307200.0, Utils.getBright(frame(120, true), 640, 480), 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPortraitFaceIsDrawnTurnedAndMirroredForTheFrontCamera() {
        FaceRect face = new FaceRect();
        face.bound = new Rect(0, 0, 100, 100);
        face.point = new PointF[] {new PointF(50, 50)};
        // displayRotation 90 with a 480x640 bitmap is a portrait view of the 640x480 frame. NATIVE
        // graphics mode makes the canvas really paint, so getPixel can be checked.
        view.displayRotation = 90;
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        view.drawRotatedFace(new Canvas(bitmap), face, false);
        // turned a quarter clockwise to (380, 0, 480, 100), then mirrored to (0, 0, 100, 100)
        assertEquals(new Rect(380, 0, 480, 100), face.bound);
        // face.bound keeps the turned rectangle, yet green is found at the mirrored right edge x =
        // 100 and not at x = 380. So the mirroring is applied only when drawing.
        assertEquals(Color.GREEN, bitmap.getPixel(100, 50));
        assertNotEquals(Color.GREEN, bitmap.getPixel(380, 50));
    }
}
