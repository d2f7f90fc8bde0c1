/*
 * Factory for running RequestQueue instances: each overload passes on to the three-argument one.
 * That version clamps the thread count and starts the queue before returning it.
 */
package com.fendetia.facesdk.net.framework.core;

import com.fendetia.facesdk.net.framework.httpstacks.HttpStack;

/**
 *
 * <p>
 * desc：网络框架类,用于建立框架引用通道,建立队列,扩展类</p>
 * <p>
 * Ps: 传递HttpStack实现<br>
 * {@link #newRequestQueue(int, HttpStack)}
 */
public final class SimpleNet {
    public static RequestQueue newRequestQueue() {
        return newRequestQueue(RequestQueue.DEFAULT_CORE_NUMS);
    }

    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return newRequestQueue(threadPoolSize, null);
    }

    public static RequestQueue newRequestQueue(int threadPoolSize, HttpStack httpStack) {
        // A negative thread count such as -2 becomes 0, and a null HttpStack is passed through to
        // RequestQueue unchanged.
        RequestQueue queue = new RequestQueue(Math.max(0, threadPoolSize), httpStack);
        queue.start();
        return queue;
    }
}
