/*
 * Sends one GET through a default RequestQueue and prints, from the worker thread, the status line
 * and body or the failure. The test thread waits up to 30 seconds on a latch that either listener
 * method releases, then stops the queue whether or not an answer came.
 */
package com.fendetia.facesdk.net.framework.core;

import com.fendetia.facesdk.net.framework.base.Request;
import com.fendetia.facesdk.net.framework.base.Response;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * GETs one URL through SimpleNet's default queue and prints what came back.
 * Run with: mvn -q test -Dtest=SimpleNetExample -Durl=http://127.0.0.1:8765/
 */
public class SimpleNetExample {

    @Test
    public void run() throws Exception {
        // Pass -Durl to target another server; without it the request goes to a local port.
        String url = System.getProperty("url", "http://127.0.0.1:8765/");
        final CountDownLatch done = new CountDownLatch(1);
        RequestQueue queue = SimpleNet.newRequestQueue();
        queue.addRequest(new Request(Request.HttpMethod.GET, url, new Request.RequestListener() {
            @Override
            public void onComplete(Response response) {
                System.out.println("GET " + url + " -> " + response.getStatusCode() + " " + response.getMessage());
                // The body is decoded as UTF-8, whatever the response declares.
                System.out.println(new String(response.getRawData(), StandardCharsets.UTF_8));
                done.countDown();
            }

            @Override
            public void onError(IOException error) {
                System.out.println("GET " + url + " failed: " + error);
                done.countDown();
            }
        }));
        done.await(30, TimeUnit.SECONDS);
        queue.stop();
    }
}
