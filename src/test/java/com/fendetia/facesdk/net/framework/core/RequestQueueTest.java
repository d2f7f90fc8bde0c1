/*
 * Tests RequestQueue against a local JDK HttpServer. Each test starts the server on a free
 * loopback port with /hello, /missing and /echo routes and queues requests whose listener drops
 * the Response or IOException into results. Workers call the listener on their own threads, so the
 * blocking queue hands results to the test thread, and next() waits at most 10 seconds for each.
 */
package com.fendetia.facesdk.net.framework.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendetia.facesdk.net.framework.base.Request;
import com.fendetia.facesdk.net.framework.base.Request.HttpMethod;
import com.fendetia.facesdk.net.framework.base.Response;
import com.fendetia.facesdk.net.framework.config.HttpUrlConnConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class RequestQueueTest {

    private HttpServer server;
    private RequestQueue queue;
    /**
     * Holds Response or IOException objects in the order the workers finish them.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final Request.RequestListener listener = new Request.RequestListener() {
        @Override
        public void onComplete(Response response) {
            results.add(response);
        }

        @Override
        public void onError(IOException error) {
            results.add(error);
        }
    };

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets handlers run at the same time. /together needs two concurrent
        // exchanges, which the server's default one-at-a-time dispatch could not serve.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/hello", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            byte[] body = "no such page".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/echo", exchange -> {
            // Echoes the method, the User-Agent and the body, so one response checks all three.
            String seen = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("User-Agent")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = seen.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // JUnit makes a new instance per test, so queue is still null if a test fails before
        // creating it.
        if (queue != null) {
            queue.stop();
        }
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private Object next() throws InterruptedException {
        Object result = results.poll(10, TimeUnit.SECONDS);
        assertTrue("no result", result != null);
        return result;
    }

    @Test
    public void defaultQueuePerformsAGetAndHandsBackTheResponse() throws Exception {
        queue = SimpleNet.newRequestQueue();
        queue.addRequest(new Request(HttpMethod.GET, url("/hello"), listener));
        Response response = (Response) next();
        assertEquals(200, response.getStatusCode());
        // The JDK server sends the reason phrase OK with 200, and getMessage is expected to carry
        // it.
        assertEquals("OK", response.getMessage());
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), response.getRawData());
    }

    @Test
    public void anErrorStatusIsAResponseWithItsBody() throws Exception {
        queue = SimpleNet.newRequestQueue(1);
        // An error status arrives through onComplete, not onError, with its body read from the
        // error stream.
        queue.addRequest(new Request(HttpMethod.GET, url("/missing"), listener));
        Response response = (Response) next();
        assertEquals(404, response.getStatusCode());
        assertEquals("no such page", new String(response.getRawData(), StandardCharsets.UTF_8));
    }

    @Test
    public void postSendsTheBodyAndTheConfiguredUserAgent() throws Exception {
        String agent = HttpUrlConnConfig.getConfig().userAgent;
        // The config is a shared singleton, so the old user agent is restored in finally for later
        // tests.
        HttpUrlConnConfig.getConfig().userAgent = "facesdk-test";
        try {
            queue = SimpleNet.newRequestQueue(1);
            Request request = new Request(HttpMethod.POST, url("/echo"), listener);
            request.setBody("a=1".getBytes(StandardCharsets.UTF_8));
            queue.addRequest(request);
            Response response = (Response) next();
            assertEquals(201, response.getStatusCode());
            assertEquals("POST facesdk-test a=1", new String(response.getRawData(), StandardCharsets.UTF_8));
        } finally {
            HttpUrlConnConfig.getConfig().userAgent = agent;
        }
    }

    @Test
    public void aRefusedConnectionIsToldAndTheWorkerGoesOn() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket normally leaves a port that nothing listens
        // on, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A single worker handles both requests in order, so the IOException comes first, and the
        // following 200 shows that the same worker survived.
        queue = SimpleNet.newRequestQueue(1);
        queue.addRequest(new Request(HttpMethod.GET, "http://127.0.0.1:" + closedPort + "/", listener));
        queue.addRequest(new Request(HttpMethod.GET, url("/hello"), listener));
        assertTrue(next() instanceof IOException);
        assertEquals(200, ((Response) next()).getStatusCode());
    }

    @Test
    public void eachWorkerOfThePoolPerformsARequestAtTheSameTime() throws Exception {
        CountDownLatch bothArrived = new CountDownLatch(2);
        // Each exchange waits up to 5 seconds for the other. Both get 200 only if two workers send
        // at the same time; otherwise they get 504, and -1 means no body is sent.
        server.createContext("/together", exchange -> {
            bothArrived.countDown();
            try {
                int code = bothArrived.await(5, TimeUnit.SECONDS) ? 200 : 504;
                exchange.sendResponseHeaders(code, -1);
            } catch (InterruptedException e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        // Two workers, so both requests are in flight together.
        queue = SimpleNet.newRequestQueue(2);
        queue.addRequest(new Request(HttpMethod.GET, url("/together"), listener));
        queue.addRequest(new Request(HttpMethod.GET, url("/together"), listener));
        assertEquals(200, ((Response) next()).getStatusCode());
        assertEquals(200, ((Response) next()).getStatusCode());
    }
}
