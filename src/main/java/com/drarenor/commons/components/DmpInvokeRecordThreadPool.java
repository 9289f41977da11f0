/*
 * Runs invocation-record tasks asynchronously on one static pool of two daemon threads named
 * dmp-invoke-record; executeTask queues the Runnable and returns at once.
 */
package com.drarenor.commons.components;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口调用记录的异步线程池
 */
public class DmpInvokeRecordThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "dmp-invoke-record");
        thread.setDaemon(true);
        return thread;
    });

    public static void executeTask(Runnable task) {
        EXECUTOR.execute(task);
    }
}
