/*
 * Runs queued requests on a fixed set of worker threads. addRequest puts a request on an unbounded
 * blocking queue; each worker started by start() takes one, performs it through the HttpStack and
 * tells its listener. stop() interrupts the workers, and requests still queued then are never
 * performed.
 */
package com.fendetia.facesdk.net.framework.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.fendetia.facesdk.net.framework.base.Request;
import com.fendetia.facesdk.net.framework.httpstacks.HttpStack;
import com.fendetia.facesdk.net.framework.httpstacks.HttpUrlConnStack;

/**
 * 请求队列: 若干工作线程从队列中取出请求, 交给 HttpStack 执行
 */
public final class RequestQueue {

	/**
	 * One more worker than there are processors, for example 5 on a 4-core device.
	 */
	public static final int DEFAULT_CORE_NUMS = Runtime.getRuntime().availableProcessors() + 1;

	private final BlockingQueue<Request> mRequests = new LinkedBlockingQueue<Request>();
	private final List<Thread> mWorkers = new ArrayList<Thread>();
	private final int mThreadPoolSize;
	private final HttpStack mHttpStack;

	/**
	 * A null httpStack means the default HttpURLConnection stack.
	 */
	public RequestQueue(int threadPoolSize, HttpStack httpStack) {
		mThreadPoolSize = threadPoolSize;
		mHttpStack = httpStack != null ? httpStack : new HttpUrlConnStack();
	}

	/**
	 * Each call adds threadPoolSize more workers, so call it once. Workers are named SimpleNet-0,
	 * SimpleNet-1 and so on.
	 */
	public synchronized void start() {
		for (int i = 0; i < mThreadPoolSize; i++) {
			Thread worker = new Thread(this::work, "SimpleNet-" + i);
			mWorkers.add(worker);
			worker.start();
		}
	}

	public void addRequest(Request request) {
		mRequests.add(request);
	}

	public synchronized void stop() {
		for (Thread worker : mWorkers) {
			worker.interrupt();
		}
		mWorkers.clear();
	}

	private void work() {
		// An interrupt during take() ends the worker at once. One that arrives while a request
		// runs is seen here after the listener returns, unless something clears the flag first.
		while (!Thread.currentThread().isInterrupted()) {
			Request request;
			try {
				request = mRequests.take();
			} catch (InterruptedException e) {
				return;
			}
			try {
				// An IOException from the stack, including a refused connection, goes to onError,
				// and the worker carries on with the next request.
				request.getListener().onComplete(mHttpStack.performRequest(request));
			} catch (IOException e) {
				request.getListener().onError(e);
			}
		}
	}
}
