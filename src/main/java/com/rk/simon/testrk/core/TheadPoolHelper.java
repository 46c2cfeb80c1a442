/*
 * Lazily creates a cached thread pool on the first getThreadPool call and afterwards returns that
 * stored pool; the private constructor blocks instantiation.
 */
package com.rk.simon.testrk.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池助手类
 */
final class TheadPoolHelper {

    private TheadPoolHelper() {
    }

    private static ExecutorService service = null;

    public static ExecutorService getThreadPool() {

        if (service == null) {
            service = Executors.newCachedThreadPool();
        }

        return service;
    }

}
