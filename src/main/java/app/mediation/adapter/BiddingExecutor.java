/*
 * Shares one cached thread pool for bidding work. execute runs a task without returning anything,
 * submit returns a Future, and post hands a task to the main looper from any thread.
 */
package app.mediation.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the adapters' client-bidding work off the calling thread; post runs a task on the main
 * thread.
 */
public class BiddingExecutor {

    /**
     * A cached pool creates threads as needed and drops those idle for a minute, so concurrent
     * tasks have no cap.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Logs which adapter issued a bidding load.
     */
    public static void reportEvent(String adapterName, Context context) {
        Log.i("BiddingExecutor", adapterName + " bidding load in " + context.getPackageName());
    }
}
