package app.auth.credential;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHelper {

    public static int corePoolSize;
    // 获取CPU的数量
    static {
        Runtime.getRuntime().availableProcessors();
    }
    public static ExecutorService executor;
    public static int poolMultiplier = 1;
    public static BlockingQueue<Runnable> taskQueue;

    // 初始化线程池的参数
    static {
        corePoolSize = 2;
    }

    public static synchronized void execute(Runnable runnable) {
        if (taskQueue == null) {
            // 阻塞队列
            taskQueue = new ArrayBlockingQueue<>(1000);
        }

        if (executor == null) {
            if (corePoolSize <= 0) {
                corePoolSize = 10;
            }

            // 线程的工厂（可自定义）
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r);
                }
            };
            executor = new ThreadPoolExecutor(
                    // 核心线程数
                    corePoolSize,
                    // 最大线程数
                    poolMultiplier * 10,
                    // 空闲线程的存活时间
                    5, TimeUnit.SECONDS,
                    // 阻塞队列
                    taskQueue,
                    // 线程的工厂
                    threadFactory
            );
        }
        executor.execute(runnable);
    }
}
