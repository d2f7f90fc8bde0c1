/*
 * Drives FaceRegistView under Robolectric with FaceRegistViewTest's camera and frame helpers,
 * printing callbacks and counters instead of asserting. Frames go in through the shadow camera's
 * preview callback, and the tracking thread picks them up in the background. The example therefore
 * sleeps between frames and idles the main looper so the face callback posted by the handler runs.
 */
package com.fendetia.facesdk.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hosts the view in an Activity, starts the camera preview and registration tracking, feeds
 * frames with a bright square and then dark ones, and prints what the callbacks report.
 * Run with: mvn -q test -Dtest=FaceRegistViewExample
 */
@RunWith(RobolectricTestRunner.class)
public class FaceRegistViewExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaceRegistViewTest.addCameras();
        FaceRegistView view = new FaceRegistView(activity, null);
        view.cameraError(() -> System.out.println("camera error"));
        view.setFaceCallback(() -> System.out.println("faceCallback: a face held for " + view.mFrame + " frames"));
        // A one-element array lets the lambda count frames, since lambdas can capture only
        // effectively final locals.
        int[] frames = {0};
        view.setPreviewCallBack(yuvData -> frames[0]++);
        view.setNightModeChangeListener(night -> System.out.println("night mode " + (night ? "on" : "off")));

        Camera camera = FaceRegistViewTest.startPreview(view, activity);
        System.out.println("preview started: " + shadowOf(camera).isPreviewing()
                + ", display orientation " + shadowOf(camera).getDisplayOrientation());
        view.detection();
        // One frame per mFrame: if each frame yields a face, sCount reaches mFrame and the
        // callback fires on the last one.
        for (int i = 0; i < view.mFrame; i++) {
            shadowOf(camera).invokePreviewCallback(FaceRegistViewTest.frame(120, true));
            // RegisterTrackThread tracks only the newest previewData and parks for up to 50 ms
            // between checks, so the pause gives it time to take each frame before the next
            // replaces it.
            Thread.sleep(200);
            System.out.println("bright frame with a square: frames with a face " + view.sCount);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 5; i++) {
            // Dark frames go in back to back, so the tracker may see only the last one. Frames
            // without a face leave sCount unchanged in any case.
            shadowOf(camera).invokePreviewCallback(FaceRegistViewTest.frame(20, false));
        }
        Thread.sleep(200);
        System.out.println("after 5 dark frames: frames with a face " + view.sCount);
        view.pause();
        // The isAlive value shows whether the tracking loop ended after pause().
        System.out.println("paused, tracking thread alive: " + view.sThread.isAlive()
                + "; frames handed to PreviewCallBack: " + frames[0]);
    }
}
